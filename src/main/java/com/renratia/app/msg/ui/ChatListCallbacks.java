package com.renratia.app.msg.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * a delivers permission results and d delivers refresh.
 */
public final class ChatListCallbacks implements yb.a_2, be.f_2 {

    public final int kind;
    public final Object owner;
    public final Object data;

    public ChatListCallbacks(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void a(ArrayList list, ArrayList list2) {
        // Kind only selects the owner type here. data must be a List in both cases.
        switch (this.kind) {
            case 0:
                IMMsgListFragment.FragmentOneChatFuncation.onPermissionResult((IMMsgListFragment.FragmentOneChatFuncation) owner, (List) data, list, list2);
                return;
            default:
                SelectChatBGActivity.handlePermissionResult((SelectChatBGActivity) owner, (List) data, list, list2);
        }
    }

    /**
     * This ignores kind and always casts owner to TopicFragment and data to String, so an instance
     * built for permission results throws here.
     */
    @Override
    public void d(yd.f_2 refreshLayout) {
        TopicFragment.onRefresh((TopicFragment) owner, (String) data, refreshLayout);
    }
}
