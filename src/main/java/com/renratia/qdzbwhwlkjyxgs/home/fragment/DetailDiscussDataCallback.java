/*
 * Carries the values a discussion request needs and forwards a RequestBuilder to one of four
 * static handlers. Two constructors set the code: one fixes it at 3 for a fragment owner, and the
 * other takes it as a parameter with a String owner.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import callback.UnaryCallback;
import network.RequestBuilder;

public final class DetailDiscussDataCallback implements UnaryCallback {
   public final int callType;
   public final String tag;
   public final Object owner;

   /**
    * Fixing the code at 3 sends invoke to the default branch, which is the only branch that casts
    * owner to DetailDiscussFragment.
    */
   public DetailDiscussDataCallback(DetailDiscussFragment owner, String tag) {
      this.callType = 3;
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object builder) {
      // Codes 0 to 2 cast owner to String and pass tag first. The default branch passes the
      // fragment first and tag second.
      switch (this.callType) {
         case 0:
            return DetailDiscussFragment$deleteData$1.invoke$lambda$1(tag, (String) owner, (RequestBuilder) builder);
         case 1:
            return DetailDiscussFragment$likeData$1.invoke$lambda$1(tag, (String) owner, (RequestBuilder) builder);
         case 2:
            return DetailDiscussFragment$reportData$1.invoke$lambda$1(tag, (String) owner, (RequestBuilder) builder);
         default:
            return DetailDiscussFragment$sendReplyData$1.invoke$lambda$1((DetailDiscussFragment) owner, tag, (RequestBuilder) builder);
      }
   }

   /**
    * Type must be 0, 1 or 2. Any other value reaches the default branch, which casts owner to
    * DetailDiscussFragment.
    */
   public DetailDiscussDataCallback(String tag, String owner, int type) {
      this.callType = type;
      this.tag = tag;
      this.owner = owner;
   }
}
