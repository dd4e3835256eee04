/*
 * Supplies request-configuring callbacks. Invoke receives a RequestBuilder and hands it, with a
 * captured owner, to one of three static handlers, returning whatever that handler returns.
 */
package com.renratia.app.home.recommend;

import callback.UnaryCallback;
import network.RequestBuilder;

public final class NewHomeRecommendDataCallback implements UnaryCallback {
   public final int callType;
   public final Object owner;

   @Override
   public final Object invoke(Object builder) {
      // For codes 0 and 1, owner must be a String. For every other code it must be a
      // NewHomeRecommendFragment. The cast happens on each invoke, not at construction.
      switch (this.callType) {
         case 0:
            return NewHomeRecommendFragment$collectData$1.invoke$lambda$1((String) owner, (RequestBuilder) builder);
         case 1:
            return NewHomeRecommendFragment$deleteCollectData$1.invoke$lambda$1((String) owner, (RequestBuilder) builder);
         default:
            return NewHomeRecommendFragment$getData$1.invoke$lambda$1((NewHomeRecommendFragment) owner, (RequestBuilder) builder);
      }
   }

   public NewHomeRecommendDataCallback(int callType, Object owner) {
      this.callType = callType;
      this.owner = owner;
   }
}
