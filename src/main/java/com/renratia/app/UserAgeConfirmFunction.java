/*
 * Implements c_2 by casting its argument to b_2 and returning the result of addAgeConfirmParam for
 * that argument.
 */
package com.renratia.app;

import ui.function.c_2;

import z9.b_2;

/**
 * 写回调lambda表达式替换类
 */
public final class UserAgeConfirmFunction implements c_2 {

    @Override
    public Object invoke(Object RequestBuilder) {
        return MainActivity$newUserAgeConfimData$1.addAgeConfirmParam((b_2) RequestBuilder);
    }
}
