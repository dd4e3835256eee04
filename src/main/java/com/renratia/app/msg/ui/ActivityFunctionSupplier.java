/*
 * Holds an int selector and one target object; invoke() casts the target to the class that the
 * selector names and returns what that class's static method gives back. Both fields are final, so
 * each instance always takes the same branch.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

public final class ActivityFunctionSupplier implements a_2 {

    public final int kind;
    public final Object target;

    public ActivityFunctionSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CharacterMemberUI$initView$1.updateView((CharacterMemberUI) this.target);
            case 1:
                return ChatSelectIdentityActivity.runChatWithIdentity((ChatSelectIdentityActivity) this.target);
            case 2:
                return ChatSetActivity.refreshAfterVoiceSet((ChatSetActivity) this.target);
            case 3:
                return DiaryDetailActivity.loadDiaryTypeface((DiaryDetailActivity) this.target);
            case 4:
                return DiaryLoadingActivity.loadDiaryTypeface((DiaryLoadingActivity) this.target);
            case 5:
                return DiaryMainActivity.createDiaryTypeface((DiaryMainActivity) this.target);
            // Every kind outside 0 to 5, such as 6 or -1, lands here, so the target must then be
            // an IMMsgListFragment.FragmentOneChatFuncation or the cast throws ClassCastException.
            default:
                return IMMsgListFragment.FragmentOneChatFuncation.deleteConversation((IMMsgListFragment.FragmentOneChatFuncation) this.target);
        }
    }
}
