/*
 * Serves both as a window insets listener and as an n3.s_2 action, working on one captured target
 * and an int offset. For insets, kind picks one of six screen-specific bottom-inset handlers, and
 * the target must be a View. For perform, kind is ignored and the target must be a
 * SideSheetBehavior.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.renratia.app.home.ui.HeartBeatMsgUI$pictureSelectorInsetFix$1;
import com.renratia.app.home.ui.SeedingActivity$pictureSelectorInsetFix$1;
import com.renratia.qdzbwhwlkjyxgs.util.ImageUploadUtils$pictureSelectorInsetFix$1;

public final class SideSheetInsetListener implements OnApplyWindowInsetsListener, n3.s_2 {
    public final int kind;
    public final Object target;
    public final int offset;

    /**
     * Arguments come as offset, kind, target. For example, new SideSheetInsetListener(16, 2, v)
     * sends offset 16 and view v to the group message fragment's inset handler.
     */
    public SideSheetInsetListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.offset = i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kinds 0 to 2 serve the group chat screens, 3 and 4 serve two home screens, and 5 and
        // above use the shared image upload helper.
        switch (this.kind) {
            case 0:
                return GroupAddMemberUI$pictureSelectorInsetFix$1.applyBottomInset((View) this.target, this.offset, view, windowInsetsCompat);
            case 1:
                return GroupChatCreatePlatformUI$pictureSelectorInsetFix$1.applyBottomInset((View) this.target, this.offset, view, windowInsetsCompat);
            case 2:
                return IMGroupMsgFragment$pictureSelectorInsetFix$1.applyBottomInset((View) this.target, this.offset, view, windowInsetsCompat);
            case 3:
                return HeartBeatMsgUI$pictureSelectorInsetFix$1.applyBottomMarginInsets((View) this.target, this.offset, view, windowInsetsCompat);
            case 4:
                return SeedingActivity$pictureSelectorInsetFix$1.applyBottomMargin((View) this.target, this.offset, view, windowInsetsCompat);
            default:
                return ImageUploadUtils$pictureSelectorInsetFix$1.onApplyInsets((View) this.target, this.offset, view, windowInsetsCompat);
        }
    }

    @Override
    public boolean perform(View view, n3.k_2 arguments) {
        ((SideSheetBehavior) this.target).e(this.offset);
        return true;
    }
}
