/*
 * Wraps a string so IMMsgListFragment can compute a value from it later. Kind 0 uses the primary
 * supplier and any other value the secondary one.
 */
package com.renratia.app.msg.ui;

import ui.function.Function0;

public final class TextSupplier implements Function0 {
    public final int kind;
    public final String text;

    public TextSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return IMMsgListFragment.supplyTextSecondary(this.text);
        }
        return IMMsgListFragment.supplyTextPrimary(this.text);
    }
}
