/*
 * Routes each click to a static handler on one of two dialog classes, passing the stored fragment
 * after casting it to the class that the selector requires.
 */
package com.renratia.accompany.dialog;

import android.view.View;

import androidx.fragment.app.u_2;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class InvitedCharacterClickListener implements View.OnClickListener {
    public final u_2 fragment;
    public final int selector;

    /**
     * Selectors 0 and 1 need a DialogAMInvitedCharacter. Any other value needs a
     * DialogAccompantEndDetail, whose dismissDialog then runs, so a mismatched fragment throws
     * ClassCastException when clicked.
     */
    public InvitedCharacterClickListener(u_2 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                DialogAMInvitedCharacter.onCancelClick(((DialogAMInvitedCharacter) fragment), view);
                break;
            case 1:
                DialogAMInvitedCharacter.onConfirmClick(((DialogAMInvitedCharacter) fragment), view);
                break;
            default:
                DialogAccompantEndDetail.dismissDialog(((DialogAccompantEndDetail) fragment), view);
        }
    }
}
