/*
 * Focus listener that passes the scroll view, activity, input field and focus event to a static
 * handler. Kind 0 uses HeartBeatMsgUI.onEditTextFocusChange, and any other kind uses
 * SeedingActivity.onInputFocusChanged.
 */
package com.renratia.app.home.ui;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final NestedScrollView scrollView;
    public final BaseViewBindingActivity activity;
    public final EditText input;
    public final int kind;

    public FocusChangeListener(NestedScrollView scrollView, BaseViewBindingActivity activity, EditText input, int i) {
        this.kind = i;
        this.scrollView = scrollView;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                HeartBeatMsgUI.onEditTextFocusChange(scrollView, (HeartBeatMsgUI) activity, input, view, z);
                return;
            default:
                SeedingActivity.onInputFocusChanged(scrollView, (SeedingActivity) activity, input, view, z);
                return;
        }
    }
}
