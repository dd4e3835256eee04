/*
 * Stateless zero-argument callback returning NewMineFragment.emptyResult() on each call.
 */
package com.renratia.app.mine;

public final class NewMineSupplier implements af.a_2 {
    @Override
    public final Object invoke() {
        return NewMineFragment.emptyResult();
    }
}
