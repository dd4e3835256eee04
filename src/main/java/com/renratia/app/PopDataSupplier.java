/*
 * Stateless a_2 that returns the result of one of two no-argument static calls on
 * MainActivity$getPopData$1.
 */
package com.renratia.app;

import ui.function.a_2;

/**
 * 写回调lambda表达式替换类
 */
public final class PopDataSupplier implements a_2 {
    public final int selector;

    public PopDataSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Selector 0 gives noOpCallbackB; any other value gives noOpCallbackA.
        switch (selector) {
            case 0:
                return MainActivity$getPopData$1.noOpCallbackB();
            default:
                return MainActivity$getPopData$1.noOpCallbackA();
        }
    }
}
