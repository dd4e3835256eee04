/*
 * Implements j_2's c callback by passing the item holder, view and position on to a static item
 * handler. The selector picks which of two dialog classes receives them.
 */
package com.renratia.accompany.dialog;

import android.view.View;

import androidx.fragment.app.u_2;

import i9.j_2;
import i9.m_2;

/**
 * 写回调lambda表达式替换类
 * 传入fragment后返回，相关方法引用替换dialog里方法
 */
public final class CharacterItemClickListener implements j_2 {
    public final u_2 fragment;
    public final int selector;

    /**
     * For selector 0 the fragment must be a DialogAMInvitedCharacter, and for any other value a
     * DialogCatCharacter, or the cast in c throws ClassCastException.
     */
    public CharacterItemClickListener(u_2 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }


    @Override
    public void c(m_2 itemHolder, View view, int position) {
        switch (selector) {
            case 0:
                DialogAMInvitedCharacter.onItemSelected(((DialogAMInvitedCharacter) fragment), itemHolder, view, position);
                break;
            default:
                DialogCatCharacter.handleItemClick(((DialogCatCharacter) fragment), itemHolder, view, position);
        }
    }
}
