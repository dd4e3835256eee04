/*
 * Captures the arguments for one deferred step of the view holder's opening sequence, so it can be
 * posted as a plain Runnable. When run executes, it replays them in a single static call. All five
 * values are final and set at construction, and run reads them without change.
 */
package com.renratia.app.home.recommend;

import android.widget.RelativeLayout;

import com.renratia.qdzbwhwlkjyxgs.home.bean.CharacterHomeRecommend;

public final class HomeRecommendOpeningRunnable implements Runnable {
   public final int index;
   public final HomeRecommendPageAdapter.MyViewHolder viewHolder;
   public final RelativeLayout container;
   public final HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1 runnable;
   public final CharacterHomeRecommend recommend;

   @Override
   public final void run() {
      RelativeLayout container = this.container;
      HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1 runnable = this.runnable;
      // The helper takes index, holder, recommend, container and runnable in that order, which is
      // not the field order. Keep this order if the helper's signature changes.
      HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1.run$lambda$1(index, viewHolder, recommend, container, runnable);
   }

   /**
    * Parameter order matches the helper call in run, not the field declaration order.
    */
   public HomeRecommendOpeningRunnable(int index, HomeRecommendPageAdapter.MyViewHolder viewHolder, CharacterHomeRecommend recommend, RelativeLayout container, HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1 runnable) {
      this.index = index;
      this.viewHolder = viewHolder;
      this.recommend = recommend;
      this.container = container;
      this.runnable = runnable;
   }
}
