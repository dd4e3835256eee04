/*
 * Implements c_2's invoke by passing the incoming argument, cast to b_2, and the stored value to
 * one of three static helpers, and returns the helper's result.
 */
package com.renratia.accompany.dialog;

import ui.function.c_2;

import z9.b_2;

/**
 * 写回调lambda表达式替换类
 */
public final class DialogDataFunction implements c_2 {
    public final int selector;
    public final Object value;

    /**
     * value must be a String for selectors 0 and 1 and a DialogAccompantEndDetail for any other
     * selector, or the cast in invoke throws ClassCastException.
     */
    public DialogDataFunction(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public Object invoke(Object RequestBuilder) {
        switch (selector) {
            case 0:
                return DialogCatCharacter$getCatCharacterData$1.addFeatureTypeParam((String) value, (b_2) RequestBuilder);
            case 1:
                return DialogCatCharacter$getConversationData$1.addStoryIdParam((String) value, (b_2) RequestBuilder);
            default:
                return DialogAccompantEndDetail$getData$1.putIdParam(((DialogAccompantEndDetail) value), (b_2) RequestBuilder);
        }
    }
}
