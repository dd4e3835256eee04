/*
 * Forwards a banner click to HomeFragment together with the list captured at construction. The
 * handler thus receives the clicked data, its position and the whole list.
 */
package com.renratia.app.home;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public final class HomeBannerListener implements OnBannerListener {
    public final ArrayList list;
    public final HomeFragment fragment;

    public HomeBannerListener(HomeFragment fragment, ArrayList list) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        HomeFragment.onBannerItemClick(this.list, this.fragment, data, position);
    }
}
