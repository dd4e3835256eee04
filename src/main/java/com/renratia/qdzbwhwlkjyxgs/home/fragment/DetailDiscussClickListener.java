/*
 * Dispatches clicks to one of two discussion-fragment handlers based on clickType, passing along
 * the fragment and the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import android.view.View;

public final class DetailDiscussClickListener implements View.OnClickListener {
   public final int clickType;
   public final DetailDiscussFragment fragment;

   @Override
   public final void onClick(View v) {
      // Only 0 selects the first handler; every other value selects the second.
      switch (this.clickType) {
         case 0:
            DetailDiscussFragment.initData$lambda$1(fragment, v);
            break;
         default:
            DetailDiscussFragment.initData$lambda$6(fragment, v);
      }
   }

   public DetailDiscussClickListener(DetailDiscussFragment fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }
}
