/*
 * Runnable that carries one untyped value into the group message fragment. Kind 0 treats it as an
 * EditText to focus and open the keyboard for; any other kind treats it as a List of messages to
 * dispatch.
 */
package com.renratia.app.group_chat.ui;

import android.widget.EditText;

import java.util.List;

public final class GroupMsgRunnable2 implements Runnable {
    public final int kind;
    public final IMGroupMsgFragment fragment;
    public final Object value;

    public GroupMsgRunnable2(IMGroupMsgFragment iMGroupMsgFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = iMGroupMsgFragment;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value has no declared type, so a kind 0 instance built with a List fails at run time
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                IMGroupMsgFragment.focusInputAndShowKeyboard(this.fragment, (EditText) this.value);
                return;
            default:
                IMGroupMsgFragment$msgListener$1.dispatchMessages(this.fragment, (List) this.value);
                return;
        }
    }
}
