/*
 * Routes each click to one of three static DialogAMStudy handlers, picked by a selector fixed at
 * construction, and passes along the stored dialog and the view.
 */
package com.renratia.accompany.dialog;

import android.view.View;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class StudyClickListener implements View.OnClickListener {
    public final DialogAMStudy dialog;
    public final int selector;

    public StudyClickListener(DialogAMStudy dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 0 dismisses and 1 commits; every other value, such as 2, reaches onCharacterClick.
        switch (selector) {
            case 0:
                DialogAMStudy.onDismissClick(dialog, view);
                break;
            case 1:
                DialogAMStudy.onCommitClick(dialog, view);
                break;
            default:
                DialogAMStudy.onCharacterClick(dialog, view);
        }
    }
}
