/*
 * Runnable that passes a stored input field to one of four static HeartBeatMsgUI or
 * SeedingActivity methods, picked by kind. The four-argument constructor takes the kind and stores
 * an f3.f_2 as target. The two three-argument constructors fix kind 3 and kind 1 and store a
 * NestedScrollView. For kind 1 the scroll view sits in target, but for kind 3 it sits in owner,
 * and run casts each field to match.
 */
package com.renratia.app.home.ui;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final EditText input;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so it can hold
     * either the activity or the scroll view.
     */
    public final KeyEvent.Callback owner;
    public final int kind;

    /**
     * In run, only kinds 0 and 2 cast target to f3.f_2. Passing 1 or 3 here makes the
     * NestedScrollView cast in run throw ClassCastException.
     */
    public ScrollRunnable(BaseViewBindingActivity activity, EditText editText, f3.f_2 insets, int i) {
        this.kind = i;
        this.owner = activity;
        this.input = editText;
        this.target = insets;
    }

    public ScrollRunnable(NestedScrollView owner, SeedingActivity target, EditText input) {
        kind = 3;
        this.owner = owner;
        this.target = target;
        this.input = input;
    }

    public ScrollRunnable(NestedScrollView target, HeartBeatMsgUI owner, EditText input) {
        kind = 1;
        this.target = target;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HeartBeatMsgUI.keepInputAboveKeyboardFromInsets((HeartBeatMsgUI) owner, input, (f3.f_2) target);
                return;
            case 1:
                HeartBeatMsgUI.scrollFocusedInputIntoView((NestedScrollView) target, (HeartBeatMsgUI) owner, input);
                return;
            case 2:
                SeedingActivity.applyKeyboardInset((SeedingActivity) owner, input, (f3.f_2) target);
                return;
            default:
                SeedingActivity.scrollFocusedInputAboveKeyboard((NestedScrollView) owner, (SeedingActivity) target, input);
                return;
        }
    }
}
