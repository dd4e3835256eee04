/*
 * Maps one argument to a value by kind and holds no owner. Kind 0 passes a z9.b_2 to
 * buildPagingParams, kind 1 passes a LocalMedia to pickMediaPath, and any other kind passes a
 * String to toUploadBean.
 */
package com.renratia.app.home.ui;

import com.luck.picture.lib.entity.LocalMedia;

public final class DialogActionCallback implements af.c_2 {
    public final int kind;

    public DialogActionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object paging) {
        switch (this.kind) {
            case 0:
                return CharacterDetailActivity$getTabDetailData$1.buildPagingParams((z9.b_2) paging);
            case 1:
                return SeedingActivity$selectPhoto$1.pickMediaPath((LocalMedia) paging);
            default:
                return SeedingActivity$selectPhoto$1.toUploadBean((String) paging);
        }
    }
}
