/*
 * Binds a recommendation item to a request callback. Invoke passes the item and the incoming
 * RequestBuilder to the chat handler for code 0, or to the group handler for every other code, and
 * returns that handler's result.
 */
package com.renratia.app.home.recommend;

import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend;

import callback.UnaryCallback;
import network.RequestBuilder;

public final class RecommendItemDataCallback implements UnaryCallback {
   public final int callType;
   public final ItemHomeRecommend recommend;

   @Override
   public final Object invoke(Object builder) {
      switch (this.callType) {
         case 0:
            return NewHomeRecommendFragment$getChatData$1.invoke$lambda$1(recommend, (RequestBuilder) builder);
         default:
            return NewHomeRecommendFragment$getGroupData$1.invoke$lambda$1(recommend, (RequestBuilder) builder);
      }
   }

   /**
    * Parameters come item first and code second, the reverse of the field order.
    */
   public RecommendItemDataCallback(ItemHomeRecommend recommend, int callType) {
      this.callType = callType;
      this.recommend = recommend;
   }
}
