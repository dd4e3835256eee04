/*
 * Sends each click, with the stored DialogOpenDoor, to dismissDialog or confirmAndDismiss
 * depending on the selector.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class OpenDoorClickListener implements View.OnClickListener {
    public final DialogOpenDoor dialog;
    public final int selector;

    public OpenDoorClickListener(DialogOpenDoor dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only 0 calls dismissDialog; 1, or any other value, calls confirmAndDismiss.
        switch (selector) {
            case 0:
                DialogOpenDoor.dismissDialog(dialog, view);
                break;
            default:
                DialogOpenDoor.confirmAndDismiss(dialog, view);
        }
    }

}
