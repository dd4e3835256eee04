/*
 * Sends each click, with the stored DialogCatEat, to confirmDiamond or confirmGold depending on
 * the selector.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class CatEatClickListener implements View.OnClickListener {
    public final DialogCatEat dialog;
    public final int selector;

    public CatEatClickListener(DialogCatEat dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Only 0 selects confirmDiamond; 1, or any other value, goes to confirmGold.
        switch (selector) {
            case 0:
                DialogCatEat.confirmDiamond(dialog, view);
                break;
            default:
                DialogCatEat.confirmGold(dialog, view);
        }
    }
}
