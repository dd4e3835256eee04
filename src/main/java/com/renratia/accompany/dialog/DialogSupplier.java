/*
 * Exposes a dialog's typeface factory as a Function0. invoke casts the stored fragment to the
 * dialog class tied to the selector and returns what that class's static method produces.
 * Selectors 0 to 7 cover eight dialog classes in the listed order, and any other value reaches
 * DialogOpenDoor. Selector 1 calls loadTypeface, while every other branch calls createTypeface.
 */
package com.renratia.accompany.dialog;

import androidx.fragment.app.u_2;

import kotlin.jvm.functions.Function0;

/**
 * 写回调lambda表达式替换类
 * 传入fragment和对应方法引用后返回
 */
public final class DialogSupplier implements Function0 {
    public final u_2 fragment;
    public final int selector;

    /**
     * The fragment's runtime class must match the selector, or invoke throws ClassCastException;
     * for example, selector 6 needs a DialogCatEat.
     */
    public DialogSupplier(u_2 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return DialogAMAutoEnd.createTypeface(((DialogAMAutoEnd) fragment));
            case 1:
                return DialogAMEnd.loadTypeface(((DialogAMEnd) fragment));
            case 2:
                return DialogAMInvitedCharacter.createTypeface(((DialogAMInvitedCharacter) fragment));
            case 3:
                return DialogAMStudy.createTypeface(((DialogAMStudy) fragment));
            case 4:
                return DialogAccompantEndDetail.createTypeface(((DialogAccompantEndDetail) fragment));
            case 5:
                return DialogCatCharacter.createTypeface(((DialogCatCharacter) fragment));
            case 6:
                return DialogCatEat.createTypeface(((DialogCatEat) fragment));
            case 7:
                return DialogCatProgress.createTypeface(((DialogCatProgress) fragment));
            default:
                return DialogOpenDoor.createTypeface(((DialogOpenDoor) fragment));
        }
    }
}
