/*
 * Routes clicks from six different screens through one class. The untyped target is cast to the
 * screen type that $kind implies and passed, with the view, to that screen's static handler.
 */
package com.renratia.app.msg.ui;

import android.view.View;

/** Shared click listener whose target and handler are selected by {@code $kind}. */
public final class MultiClickListener implements View.OnClickListener {
    public final int $kind;
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 expect, in order, ChatingFeedbackUI, DiaryDetailActivity,
        // DiaryLoadingActivity, FragmentOneChatFuncation2 and SystemMsgDetailActivity. Kind 5 or
        // any other value expects SystemMsgListActivity. A target of another type throws
        // ClassCastException on click, not when the listener is built.
        switch (this.$kind) {
            case 0:
                ChatingFeedbackUI.showThanksDialog$lambda$15((ChatingFeedbackUI) this.target, view);
                return;
            case 1:
                DiaryDetailActivity.initView$lambda$0((DiaryDetailActivity) this.target, view);
                return;
            case 2:
                DiaryLoadingActivity.initView$lambda$2((DiaryLoadingActivity) this.target, view);
                return;
            case 3:
                IMMsgListFragment.FragmentOneChatFuncation2.updateRound$lambda$5((IMMsgListFragment.FragmentOneChatFuncation2) this.target, view);
                return;
            case 4:
                SystemMsgDetailActivity.initView$lambda$0((SystemMsgDetailActivity) this.target, view);
                return;
            default:
                SystemMsgListActivity.initView$lambda$0((SystemMsgListActivity) this.target, view);
                return;
        }
    }
}
