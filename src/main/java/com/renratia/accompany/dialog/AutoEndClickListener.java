/*
 * Routes each click to one of three static DialogAMAutoEnd handlers, picked by a selector fixed at
 * construction. The stored dialog and the clicked view are passed to the chosen handler.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class AutoEndClickListener implements View.OnClickListener {
    public final DialogAMAutoEnd dialog;
    public final int selector;

    public AutoEndClickListener(DialogAMAutoEnd dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 0 means cancel and 1 means confirm; every other value, such as 2 or -1, reaches
        // onCloseClick.
        switch (selector) {
            case 0:
                DialogAMAutoEnd.onCancelClick(dialog, view);
                break;
            case 1:
                DialogAMAutoEnd.onConfirmClick(dialog, view);
                break;
            default:
                DialogAMAutoEnd.onCloseClick(dialog, view);
        }
    }
}
