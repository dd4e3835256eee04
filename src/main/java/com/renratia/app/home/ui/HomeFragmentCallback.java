/*
 * Two-argument error callback shared by two home fragments: variant 0 forwards a scope and a
 * Throwable to HomeRecommendFragment.onGetDataError, and any other variant forwards them to
 * HomeTabFragment.handleDataError.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment;

import app.lifecycle.AutoCloseScope;

public final class HomeFragmentCallback implements af.e_2 {
    public final int variant;
    /**
     * Held as the shared base type and cast in invoke to the fragment class the variant implies,
     * so a mismatched pair throws ClassCastException.
     */
    public final ViewPager2LazyFragment fragment;

    public HomeFragmentCallback(ViewPager2LazyFragment viewPager2LazyFragment, int i) {
        this.variant = i;
        this.fragment = viewPager2LazyFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return HomeRecommendFragment.onGetDataError((HomeRecommendFragment) this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            default:
                return HomeTabFragment.handleDataError((HomeTabFragment) this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
        }
    }
}
