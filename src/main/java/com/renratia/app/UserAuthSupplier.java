/*
 * Wraps another a_2 and passes it to one of two static MainActivity helpers when invoked,
 * returning the helper's result.
 */
package com.renratia.app;

import ui.function.a_2;

/**
 * 写回调lambda表达式替换类
 * 传入方法引用后返回
 */
public final class UserAuthSupplier implements a_2 {
    public final a_2 source;
    public final int selector;

    public UserAuthSupplier(a_2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // 0 uses invokeOnNext; any other value uses invokeIfNotNull.
        switch (selector) {
            case 0:
                return MainActivity$getUserAuthData$1.invokeOnNext(source);
            default:
                return MainActivity.invokeIfNotNull(source);
        }
    }
}
