/*
 * Adapts a four-argument callback to static handlers that take the stored activity, a comment or
 * diary item, a nested item and two Integer values. The kind chosen at construction decides both
 * the handler and the cast applied to the activity.
 */
package com.renratia.app.msg.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemFirst;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemSecond;

import ui.function.Function4;

public final class ActivityTripleFunction implements Function4 {
    public final int kind;
    public final BaseViewBindingActivity activity;

    public ActivityTripleFunction(BaseViewBindingActivity baseViewBindingActivity, int i) {
        this.kind = i;
        this.activity = baseViewBindingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts are checked only here, when invoke runs. Kind 0 or 1 needs a
        // CircleFriendMainActivity with ItemComment and Comment arguments. Every other kind needs
        // a DiaryMainActivity with ItemFirst and ItemSecond, or a ClassCastException is thrown.
        // The Integer casts let null values pass through unchanged.
        switch (this.kind) {
            case 0:
                return CircleFriendMainActivity.handleReplyClick((CircleFriendMainActivity) this.activity, (ItemComment) obj, (Comment) obj2, (Integer) obj3, (Integer) obj4);
            case 1:
                return CircleFriendMainActivity.handleReplyAction((CircleFriendMainActivity) this.activity, (ItemComment) obj, (Comment) obj2, (Integer) obj3, (Integer) obj4);
            default:
                return DiaryMainActivity.handleDiaryEntryClick((DiaryMainActivity) this.activity, (ItemFirst) obj, (ItemSecond) obj2, (Integer) obj3, (Integer) obj4);
        }
    }
}
