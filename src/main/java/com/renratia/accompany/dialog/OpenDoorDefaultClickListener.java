/*
 * Stateless listener that hands the clicked view to DialogOpenDoor.showComingSoon on every click.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 相关方法引用替换dialog里方法
 */
public final class OpenDoorDefaultClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        DialogOpenDoor.showComingSoon(view);
    }

}
