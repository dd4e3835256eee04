/*
 * Serves DialogAMStudy both as a FragmentResultListener and as a j_2 item callback. Fragment
 * results always go to onCharacterSelected, whatever the selector is. Item callbacks go to
 * onVoiceItemClick for selector 1 and to onTimeItemClick otherwise.
 */
package com.renratia.accompany.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import i9.j_2;
import i9.m_2;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class StudyDialogListener implements FragmentResultListener, j_2 {
    public final DialogAMStudy dialog;
    public final int selector;


    @Override
    public void onFragmentResult(String s, Bundle bundle) {
        DialogAMStudy.onCharacterSelected(this.dialog, s, bundle);
    }


    @Override
    public void c(m_2 itemHolder, View view, int position) {
        // Selector 0 is not matched here, so 0, 2 or any value other than 1 reaches
        // onTimeItemClick.
        switch (selector) {
            case 1:
                DialogAMStudy.onVoiceItemClick(this.dialog, itemHolder, view, position);
                break;
            default:
                DialogAMStudy.onTimeItemClick(this.dialog, itemHolder, view, position);
        }
    }

    public StudyDialogListener(DialogAMStudy dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
}
