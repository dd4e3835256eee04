/*
 * Key listener for one EditText at a given index within a list, shared by two screens. Kind 0
 * sends keys to the DeleteAccountUI2 handler, and any other kind sends them to the login handler.
 */
package com.renratia.app.mine.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.renratia.qdzbwhwlkjyxgs.register_login.LoginSmscodeInputUI;

import java.util.List;

public final class KeyInputListener
implements View.OnKeyListener {
    public final int kind;
    public final EditText text;
    public final int index;
    public final List list;

    /**
     * The kind is the fourth parameter here, after the EditText, its index and the list.
     */
    public KeyInputListener(EditText editText, int n, List list, int kind) {
        this.kind = kind;
        this.text = editText;
        this.index = n;
        this.list = list;
    }

    @Override
    public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        // The handler's boolean is returned as is. Under View.OnKeyListener, true marks the key
        // event as consumed.
        switch (this.kind) {
            default: {
                EditText editText = this.text;
                int index = this.index;
                List list = this.list;
                return LoginSmscodeInputUI.handleCodeKey(editText, index, list, view, n, keyEvent);
            }
            case 0: 
        }
        EditText editText = this.text;
        int index = this.index;
        List list = this.list;
        return DeleteAccountUI2.handleCodeKey(editText, index, list, view, n, keyEvent);
    }
}
