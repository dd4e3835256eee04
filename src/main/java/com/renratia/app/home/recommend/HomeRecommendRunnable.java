/*
 * Wraps one of four actions as a Runnable selected by an integer code, so each can be posted
 * without a separate class. Owner is held as Object and cast only when run executes.
 */
package com.renratia.app.home.recommend;

public final class HomeRecommendRunnable implements Runnable {
   public final int callType;
   public final Object owner;

   @Override
   public final void run() {
      // Codes 0 to 2 expect a NewHomeRecommendFragment owner. Any other code expects a
      // HomeRecommendOpeningRunnable, so the constructor's code and owner must agree.
      switch (this.callType) {
         case 0:
            NewHomeRecommendFragment$getData$1.invoke$lambda$0((NewHomeRecommendFragment) owner);
            break;
         case 1:
            NewHomeRecommendFragment.doSyncOpeningPage$lambda$10((NewHomeRecommendFragment) owner);
            break;
         case 2:
            NewHomeRecommendFragment$onViewCreated$2$1.invoke$lambda$0((NewHomeRecommendFragment) owner);
            break;
         default:
            HomeRecommendPageAdapter$MyViewHolder$openingRunnable$1.run$lambda$0((HomeRecommendOpeningRunnable) owner);
      }
   }

   public HomeRecommendRunnable(int callType, Object owner) {
      this.callType = callType;
      this.owner = owner;
   }
}
