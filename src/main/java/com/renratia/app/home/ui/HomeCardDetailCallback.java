/*
 * Routes a one-argument callback into a HomeCardDetailActivity, with variant choosing the static
 * target: 0 passes a RequestBuilder to addCategoryParam, and any other value casts the argument to
 * String and opens character detail.
 */
package com.renratia.app.home.ui;

import network.RequestBuilder;

public final class HomeCardDetailCallback implements af.c_2 {
    public final int variant;
    public final HomeCardDetailActivity activity;

    public HomeCardDetailCallback(HomeCardDetailActivity homeCardDetailActivity, int i) {
        this.variant = i;
        this.activity = homeCardDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeCardDetailActivity$getData$1.addCategoryParam(this.activity, (RequestBuilder) obj);
            default:
                // Any variant other than 0, negative values included, lands here.
                return HomeCardDetailActivity.openCharacterDetail(this.activity, (String) obj);
        }
    }
}
