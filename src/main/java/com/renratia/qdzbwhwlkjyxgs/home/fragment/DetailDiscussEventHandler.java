/*
 * Forwards load-more and child-click events to static methods on its DetailDiscussFragment, so one
 * instance can be registered as both listeners.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import android.view.View;

import refresh.LoadMoreListener;
import refreshlayout.RefreshLayout2;
import widget.ItemClickListener;
import widget.ItemHolder;

public final class DetailDiscussEventHandler implements LoadMoreListener, ItemClickListener {
   public final DetailDiscussFragment fragment;

   /**
    * Handles the load-more event and hands the triggering refresh layout to the fragment
    * unchanged.
    */
   @Override
   public void handleDiscussAction(RefreshLayout2 refreshLayout) {
      DetailDiscussFragment.onLoadMore(fragment, refreshLayout);
   }

   public DetailDiscussEventHandler(DetailDiscussFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChildClick(ItemHolder viewHolder, View view, int position) {
      DetailDiscussFragment.onItemChildClick(fragment, viewHolder, view, position);
   }
}
