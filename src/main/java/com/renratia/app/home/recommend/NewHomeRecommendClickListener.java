/*
 * Routes clicks to one of three fragment handlers, picked by clickType. Whichever handler runs
 * receives the same fragment and the clicked view.
 */
package com.renratia.app.home.recommend;

import android.view.View;

public final class NewHomeRecommendClickListener implements View.OnClickListener {
   public final int clickType;
   public final NewHomeRecommendFragment fragment;

   @Override
   public final void onClick(View v) {
      // Values 0 and 1 pick specific handlers. Any other value, whether negative or large, falls
      // through to the third.
      switch (this.clickType) {
         case 0:
            NewHomeRecommendFragment.getRecommend$lambda$1(fragment, v);
            break;
         case 1:
            NewHomeRecommendFragment.getRecommend$lambda$2(fragment, v);
            break;
         default:
            NewHomeRecommendFragment.getRecommend$lambda$4(fragment, v);
      }
   }

   public NewHomeRecommendClickListener(NewHomeRecommendFragment fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }
}
