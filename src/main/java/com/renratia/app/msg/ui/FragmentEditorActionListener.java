/*
 * Routes a text field's editor action to a static handler on either the message-list fragment or
 * the chat fragment, chosen by kind. The handler's boolean becomes the listener result, which
 * tells TextView whether the action was consumed.
 */
package com.renratia.app.msg.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseBindingFragment fragment;

    public FragmentEditorActionListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any nonzero kind expects a MyChatFragment, and only 0 expects an IMMsgListFragment. A
        // mismatch throws ClassCastException.
        if (this.kind != 0) {
            return MyChatFragment.onEditorSend((MyChatFragment) this.fragment, textView, i, keyEvent);
        }
        return IMMsgListFragment.handleEditorAction((IMMsgListFragment) this.fragment, textView, i, keyEvent);
    }
}
