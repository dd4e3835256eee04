/*
 * One object serves as both a child-click listener for the page adapter's view holder and a
 * window-insets listener for the recommend fragment. Owner is typed as Object so either can be
 * stored.
 */
package com.renratia.app.home.recommend;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import insets.InsetsConsumer;
import insets.InsetsListener;
import widget.ItemClickListener;
import widget.ItemHolder;

/**
 * The interface method that fires decides how owner is cast. An instance built with a fragment
 * must be registered only for insets, and one built with a view holder only for clicks.
 */
public final class NewHomeRecommendInsetsHandler implements InsetsListener, InsetsConsumer, OnApplyWindowInsetsListener, ItemClickListener {
   public final Object owner;

   public NewHomeRecommendInsetsHandler(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void onChildClick(ItemHolder viewHolder, View view, int position) {
      HomeRecommendPageAdapter.MyViewHolder.onCreate$lambda$1((HomeRecommendPageAdapter.MyViewHolder) owner, viewHolder, view, position);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Returns the fragment handler's result directly, so that handler decides which insets are
      // passed on.
      return NewHomeRecommendFragment.getRecommend$lambda$5((NewHomeRecommendFragment) owner, view, insets);
   }
}
