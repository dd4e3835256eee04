package com.renratia.app.msg.ui;

/**
 * Selects between building the config request and handling an emoji choice.
 */
public final class OneChatConfigCallback implements af.c_2 {

    public final int kind;
    public final IMMsgListFragment.FragmentOneChatFuncation owner;

    public OneChatConfigCallback(IMMsgListFragment.FragmentOneChatFuncation function, int kind) {
        this.kind = kind;
        this.owner = function;
    }

    @Override
    public final Object invoke(Object x) {
        // Any nonzero kind treats x as the selected ItemEmojis. Only 0 treats it as a b_2.
        if (this.kind != 0) {
            return IMMsgListFragment.FragmentOneChatFuncation.onEmojiSelected(this.owner, (com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemEmojis) x);
        }
        return IMMsgListFragment$FragmentOneChatFuncation$getConfigData$1.addStoryIdParam(this.owner, (z9.b_2) x);
    }
}
