/*
 * Forwards load-more and child-click events to two static handlers on OtherPropertySecondFragment,
 * so one object with no extra state can be registered as both listeners.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import android.view.View;

import refresh.LoadMoreListener;
import refreshlayout.RefreshLayout2;
import widget.ItemClickListener;
import widget.ItemHolder;

public final class OtherPropertySecondEventHandler implements LoadMoreListener, ItemClickListener {
   public final OtherPropertySecondFragment fragment;

   /**
    * Passes the triggering refresh layout unchanged to the fragment's load-more handler.
    */
   @Override
   public final void handleDiscussAction(RefreshLayout2 refreshLayout) {
      OtherPropertySecondFragment.event$lambda$10(fragment, refreshLayout);
   }

   /**
    * Passes the holder, clicked view and adapter position to the fragment's click handler without
    * checks.
    */
   @Override
   public final void onChildClick(ItemHolder viewHolder, View view, int position) {
      OtherPropertySecondFragment.event$lambda$1(fragment, viewHolder, view, position);
   }

   public OtherPropertySecondEventHandler(OtherPropertySecondFragment fragment) {
      this.fragment = fragment;
   }
}
