/*
 * Supplies an adapter on demand for one of three dialogs chosen by a selector; invoke takes no
 * argument and returns what that dialog's createAdapter returns.
 */
package com.renratia.app.home.dialog;

import androidx.fragment.app.u_2;
import kotlin.jvm.functions.Function0;

public final class DialogSupplier implements Function0 {
    public final int which;
    public final u_2 dialog;

    public DialogSupplier(u_2 dialog, int i) {
        this.which = i;
        this.dialog = dialog;
    }

    @Override // ui.function.Function0
    public final Object invoke() {
        // 0 needs a DialogRecommendDiscuss, 1 a SeedingImagePreviewDialog, and any other value a
        // SeedingRecordDialog as the stored dialog's runtime type.
        switch (this.which) {
            case 0:
                return DialogRecommendDiscuss.createAdapter((DialogRecommendDiscuss) this.dialog);
            case 1:
                return SeedingImagePreviewDialog.createAdapter((SeedingImagePreviewDialog) this.dialog);
            default:
                return SeedingRecordDialog.createAdapter((SeedingRecordDialog) this.dialog);
        }
    }
}
