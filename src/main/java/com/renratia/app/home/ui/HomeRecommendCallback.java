/*
 * Binds a HomeRecommendFragment to a one-argument callback: variant 0 hands a RequestBuilder to
 * the getData request configurer, while any other variant treats the argument as a String and
 * opens a detail screen from the adapter.
 */
package com.renratia.app.home.ui;

import network.RequestBuilder;

public final class HomeRecommendCallback implements af.c_2 {
    public final int variant;
    public final HomeRecommendFragment fragment;

    public HomeRecommendCallback(HomeRecommendFragment homeRecommendFragment, int i) {
        this.variant = i;
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeRecommendFragment$getData$1.configureRequest(this.fragment, (RequestBuilder) obj);
            default:
                return HomeRecommendFragment.openDetailFromAdapter(this.fragment, (String) obj);
        }
    }
}
