/*
 * Packages a deferred action with a fragment and a string so it can run later through a
 * no-argument callback. CallType picks one of two static helpers, and invoke returns that helper's
 * result.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import callback.NullaryCallback;

public final class DetailDiscussInitCallback implements NullaryCallback {
   public final int callType;
   public final DetailDiscussFragment fragment;
   public final String title;

   @Override
   public final Object invoke() {
      // Both branches receive the same fragment and string. Only 0 picks the first helper; any
      // other code picks the second.
      switch (this.callType) {
         case 0:
            return DetailDiscussFragment$initData$5.openDetail(fragment, title);
         default:
            return DetailDiscussFragment$initData$5.copyContent(fragment, title);
      }
   }

   public DetailDiscussInitCallback(DetailDiscussFragment fragment, String title, int callType) {
      this.callType = callType;
      this.fragment = fragment;
      this.title = title;
   }
}
