/*
 * A stateless long-click listener whose return value, taken from HomeFragment, tells Android
 * whether the long click was consumed.
 */
package com.renratia.app.home;

import android.view.View;

public final class HomeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return HomeFragment.consumeLongClick(view);
    }
}
