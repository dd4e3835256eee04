/*
 * Shares one request callback type across three lazily loaded fragments. The fragment is kept as
 * the common ViewPager2LazyFragment type and narrowed to its concrete class, together with the
 * builder argument, when invoke runs.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment;

import callback.UnaryCallback;
import network.GetRequestBuilder;
import network.RequestBuilder;

public final class FragmentDataCallback implements UnaryCallback {
   public final int callType;
   public final ViewPager2LazyFragment fragment;

   @Override
   public final Object invoke(Object target) {
      // Code 0 expects a DetailDiscussFragment with a GetRequestBuilder, code 1 an
      // OtherCollectFragment, and any other code an OtherPropertySecondFragment. A mismatch throws
      // ClassCastException at invoke, not at construction.
      switch (this.callType) {
         case 0:
            return DetailDiscussFragment$getData$1.invoke$lambda$1((DetailDiscussFragment) fragment, (GetRequestBuilder) target);
         case 1:
            return OtherCollectFragment$getData$1.invoke$lambda$1((OtherCollectFragment) fragment, (RequestBuilder) target);
         default:
            return OtherPropertySecondFragment$getData$1.invoke$lambda$1((OtherPropertySecondFragment) fragment, (RequestBuilder) target);
      }
   }

   public FragmentDataCallback(ViewPager2LazyFragment fragment, int callType) {
      this.callType = callType;
      this.fragment = fragment;
   }
}
