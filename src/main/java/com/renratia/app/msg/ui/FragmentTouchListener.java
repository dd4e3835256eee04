/*
 * Sends touch events to one of two MyChatFragment handlers: the voice handler, or the list handler
 * that hides the keyboard. It returns the handler's boolean as the consumed flag.
 */
package com.renratia.app.msg.ui;

import android.view.MotionEvent;
import android.view.View;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int kind;
    public final MyChatFragment fragment;

    public FragmentTouchListener(MyChatFragment myChatFragment, int i) {
        this.kind = i;
        this.fragment = myChatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any nonzero kind means voice, and only 0 means the list.
        if (this.kind != 0) {
            return MyChatFragment.onVoiceTouch(this.fragment, view, motionEvent);
        }
        return MyChatFragment.onListTouchHideKeyboard(this.fragment, view, motionEvent);
    }
}
