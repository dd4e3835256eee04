/*
 * Forwards a touch event to one of three static handlers and returns that handler's boolean as the
 * onTouch result.
 */
package com.renratia.accompany.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.home.fragment.DetailFragment;

/**
 * 写回调lambda表达式替换类
 * 相关方法引用替换dialog里方法
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final int selector;


    public DialogTouchListener(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // No dialog instance is stored because each target takes only the view and the event.
        // Selectors other than 0 and 1 go to DetailFragment.onTouchIntercept.
        switch (selector) {
            case 0:
                return DialogAMInvitedCharacter.onCommitTouch(view, motionEvent);
            case 1:
                return DialogAMStudy.onCommitTouch(view, motionEvent);
            default:
                return DetailFragment.onTouchIntercept(view, motionEvent);
        }
    }
}
