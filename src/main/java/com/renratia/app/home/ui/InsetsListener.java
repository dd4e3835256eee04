/*
 * Window insets listener that carries a scroll view, an int offset, a list and an activity. It
 * passes all of them, with the incoming view and insets, to HeartBeatMsgUI.applyKeyboardInsets for
 * kind 0 or SeedingActivity.onApplyInsets for any other kind. Whatever insets the handler returns
 * go back to the dispatcher.
 */
package com.renratia.app.home.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import java.util.List;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final NestedScrollView scrollView;
    /**
     * Raw List stored as given and never read or copied in this class, so the handler works on the
     * caller's list.
     */
    public final List items;
    public final int offset;
    public final BaseViewBindingActivity activity;
    public final int kind;

    public InsetsListener(NestedScrollView scrollView, int i, List list, BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.offset = i;
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 0:
                return HeartBeatMsgUI.applyKeyboardInsets(scrollView, offset, items, (HeartBeatMsgUI) activity, view, insets);
            default:
                return SeedingActivity.onApplyInsets(scrollView, offset, items, (SeedingActivity) activity, view, insets);
        }
    }

}
