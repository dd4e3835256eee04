/*
 * Shared callback for CreateVirtualCharacterActivity that acts both as an item click listener
 * through c and as an activity result receiver, with kind selecting the handler in each role.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import d.a_2;

public final class CreateVirtualCharacterCallbacks implements i9.j_2, d.b_2 {
    public final int kind;
    public final CreateVirtualCharacterActivity activity;

    public CreateVirtualCharacterCallbacks(CreateVirtualCharacterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void c(i9.m_2 holder, View view, int position) {
        // Kind 0 forwards to the product item handler, and any other kind forwards to the item
        // child handler with the same holder, view and position.
        switch (kind) {
            case 0:
                CreateVirtualCharacterActivity.onProductItemClick(activity, holder, view, position);
                return;
            default:
                CreateVirtualCharacterActivity.onItemChildClick(activity, holder, view, position);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds 1 to 4 map to the voice, label, crop and crop-detail results. Kind 0 and anything
        // above 4 fall through to the circular crop handler. Each result is cast to a_2 before the
        // call.
        switch (kind) {
            case 1:
                CreateVirtualCharacterActivity.onVoiceSelected(activity, (a_2) result);
                return;
            case 2:
                CreateVirtualCharacterActivity.onSelectLabelResult(activity, (a_2) result);
                return;
            case 3:
                CreateVirtualCharacterActivity.onCropResult(activity, (a_2) result);
                return;
            case 4:
                CreateVirtualCharacterActivity.onCropDetailResult(activity, (a_2) result);
                return;
            default:
                CreateVirtualCharacterActivity.onCropCircleResult(activity, (a_2) result);
                return;
        }
    }
}
