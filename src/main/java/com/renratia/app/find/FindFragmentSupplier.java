/*
 * Supplies a value on demand by calling the lazy initializer of either FindFragment or
 * NewFindFragment with the stored fragment.
 */
package com.renratia.app.find;

import ui.function.a_2;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;

// Lazy initializer shared by FindFragment and NewFindFragment; kind picks the target.
public final class FindFragmentSupplier implements a_2 {
    public final BaseBindingFragment fragment;
    public final int kind;

    public FindFragmentSupplier(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 targets FindFragment; any other kind casts to NewFindFragment, so a fragment that
        // doesn't match the kind makes invoke throw ClassCastException.
        switch(this.kind) {
            case 0:
                return FindFragment.lazyInit((FindFragment)this.fragment);
            default:
                return NewFindFragment.lazyInit((NewFindFragment)this.fragment);
        }
    }
}
