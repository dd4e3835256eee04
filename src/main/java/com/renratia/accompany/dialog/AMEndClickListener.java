/*
 * Routes each click to one of three static DialogAMEnd handlers, picked by a selector fixed at
 * construction. The stored dialog and the clicked view are passed to the chosen handler.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class AMEndClickListener implements View.OnClickListener {
    public final DialogAMEnd dialog;
    public final int selector;

    public AMEndClickListener(DialogAMEnd dialog, int selector) {
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 are matched, so 2, -1 or any other value reaches onConfirmClicked.
        switch (selector) {
            case 0:
                DialogAMEnd.onCancelTapped(dialog, view);
                break;
            case 1:
                DialogAMEnd.onCancelClicked(dialog, view);
                break;
            default:
                DialogAMEnd.onConfirmClicked(dialog, view);
        }
    }
}
