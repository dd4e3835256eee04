/*
 * One-argument callback for HomeTabFragment: variant 0 passes a RequestBuilder to
 * bindRequestParams for the getData request, and any other variant casts the argument to String
 * and opens the story with that id.
 */
package com.renratia.app.home.ui;

import network.RequestBuilder;

public final class HomeTabCallback implements af.c_2 {
    public final int variant;
    public final HomeTabFragment fragment;

    public HomeTabCallback(HomeTabFragment homeTabFragment, int i) {
        this.variant = i;
        this.fragment = homeTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeTabFragment$getData$1.bindRequestParams(this.fragment, (RequestBuilder) obj);
            default:
                return HomeTabFragment.openStoryById(this.fragment, (String) obj);
        }
    }
}
