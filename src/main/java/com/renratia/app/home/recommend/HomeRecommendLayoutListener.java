/*
 * Turns a layout-change callback into a call on one of two owners, chosen by an integer code fixed
 * at construction. The listener keeps no state of its own and passes all nine view bounds through
 * unchanged.
 */
package com.renratia.app.home.recommend;

import android.view.View;

public final class HomeRecommendLayoutListener implements View.OnLayoutChangeListener {
   public final int callType;
   public final Object owner;

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only code 0 reaches the view holder. Every other value, not just 1, casts owner to
      // NewHomeRecommendFragment, so the code and owner must agree or the first layout change
      // throws ClassCastException.
      switch (this.callType) {
         case 0:
            HomeRecommendPageAdapter.MyViewHolder.onCreate((HomeRecommendPageAdapter.MyViewHolder) owner, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            break;
         default:
            NewHomeRecommendFragment.initHeight$lambda$5((NewHomeRecommendFragment) owner, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      }
   }

   public HomeRecommendLayoutListener(int callType, Object owner) {
      this.callType = callType;
      this.owner = owner;
   }
}
