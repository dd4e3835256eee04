/*
 * One object implements three interfaces, so a single instance can be registered for all of them.
 * Each of b, c and d passes its arguments through unchanged, after the fragment.
 */
package com.renratia.app.home;

import android.view.View;

import i9.j_2;

import kb.h_2;
import kb.m_2;

// Tab, refresh and item click callbacks forwarded to HomeFragment.
public final class HomeFragmentListener implements m_2, be.f_2, j_2 {
    
    public final HomeFragment fragment;
    
    public HomeFragmentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void b(h_2 data, int position) {
        HomeFragment.configureTabLabel(fragment, data, position);
    }
    
    @Override
    public void c(i9.m_2 adapter, View v, int position) {
        HomeFragment.onClassifyItemClick(fragment, adapter, v, position);
    }
    
    @Override
    public void d(yd.f_2 refreshLayout) {
        HomeFragment.onRefreshData(fragment, refreshLayout);
    }
}
