/*
 * Holds one of two stateless callbacks chosen by callType. Code 0 passes a RequestBuilder to the
 * number-data handler, and any other code treats the argument as the fragment's view binding.
 */
package com.renratia.app.home.recommend;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentHomeRecommendBinding;

import callback.UnaryCallback;
import network.RequestBuilder;

public final class NewHomeRecommendNumCallback implements UnaryCallback {
   public final int callType;

   @Override
   public final Object invoke(Object builder) {
      // The argument's runtime type depends on the code, so callers must pass a binding, not a
      // builder, whenever callType is not 0.
      switch (this.callType) {
         case 0:
            return NewHomeRecommendFragment$getNumData$1.invoke$lambda$1((RequestBuilder) builder);
         default:
            return NewHomeRecommendFragment$triggerRefresh$1.invoke$lambda$1((FragmentHomeRecommendBinding) builder);
      }
   }

   public NewHomeRecommendNumCallback(int callType) {
      this.callType = callType;
   }
}
