/*
 * Fills a request builder for GroupChatSetUI: selector 0 adds story id parameters for loading
 * data, and any other value adds the sync parameters.
 */
package com.renratia.app.group_chat.ui;

// Request setup callbacks of GroupChatSetUI, chosen by selector.
public final class GroupChatSetFunction implements af.c_2 {
    public final int selector;
    public final GroupChatSetUI owner;

    public GroupChatSetFunction(GroupChatSetUI owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object builder) {
        // The argument is cast to z9.b_2 in both branches, so a builder of another type throws
        // ClassCastException.
        switch (this.selector) {
            case 0: {
                return GroupChatSetUI$getData$1.buildStoryIdParams(
                    this.owner, (z9.b_2) builder);
            }
        }
        return GroupChatSetUI$syncChatSettings$1.buildSyncParams(
            this.owner, (z9.b_2) builder);
    }
}
