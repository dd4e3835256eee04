/*
 * Forwards a one-argument invoke to one of nine static handlers spread over several activities and
 * their nested helpers, picked by a selector fixed at construction. The untyped target is cast to
 * whatever the chosen handler needs, and the handler's result is returned. Because the target is
 * cast only inside invoke, a pairing of selector and target that does not match surfaces as
 * ClassCastException on the first call, not when the dispatcher is built.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean;
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel;

public final class LoadDataDispatcher implements af.c_2 {
    public final int classId;
    /**
     * The class this must hold depends on the selector: a CreateStoryBean for 0, the matching
     * activity for 1 to 7, and an ItemLabel for any other value.
     */
    public final Object target;

    public LoadDataDispatcher(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // af.c_2
    public final Object invoke(Object obj) {
        // The argument's type also varies by case: a z9.b_2 for 0 to 4, a String for 5 and 6, an
        // Integer for 7, and an ItemLabel for the default case.
        switch (this.classId) {
            case 0:
                return CreateVirtualCharacterActivity$commitData$1.m508invoke$lambda0((CreateStoryBean) this.target, (z9.b_2) obj);
            case 1:
                return MyChatIdentityActivity$editData$1.m629editData$lambda8((MyChatIdentityActivity) this.target, (z9.b_2) obj);
            case 2:
                return MyFansListActivity$initData$1.m648initData$lambda11((MyFansListActivity) this.target, (z9.b_2) obj);
            case 3:
                return MyFollowListActivity$initData$1.m666invoke61zbM9A((MyFollowListActivity) this.target, (z9.b_2) obj);
            case 4:
                return SelectVoiceListActivity$getSystemData$1.m793getSystemData$lambda13((SelectVoiceListActivity) this.target, (z9.b_2) obj);
            case 5:
                return CustomCropActivity$cropAndSave$1.m717saveImage$lambda4$lambda3((CustomCropActivity) this.target, (String) obj);
            case 6:
                return CustomCropDetailActivity$cropAndSave$1.m722saveImage$lambda4$lambda3((CustomCropDetailActivity) this.target, (String) obj);
            case 7:
                return MyDiamondActivity.m742onCreate$lambda4((MyDiamondActivity) this.target, (Integer) obj);
            default:
                return SelectLabelActivity.m498initLabelData$lambda1((ItemLabel) this.target, (ItemLabel) obj);
        }
    }
}
