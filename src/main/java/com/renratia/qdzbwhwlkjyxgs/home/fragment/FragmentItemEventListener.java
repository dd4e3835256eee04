/*
 * Lets several fragments share one item listener. Child clicks are routed by callType to the
 * detail or collect fragment, while item updates always go to the property fragment.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment;

import item.ItemData;
import item.ItemListener;
import widget.ItemClickListener;
import widget.ItemHolder;

public final class FragmentItemEventListener implements ItemClickListener, ItemListener {
   public final int callType;
   public final ViewPager2LazyFragment fragment;

   /**
    * CallType is ignored here. The fragment is always cast to OtherPropertyFragment, so an
    * instance used for updates must be built with that fragment type.
    */
   @Override
   public final void onItemUpdate(ItemData data, int position) {
      OtherPropertyFragment.initData$lambda$1((OtherPropertyFragment) fragment, data, position);
   }

   @Override
   public final void onChildClick(ItemHolder viewHolder, View view, int position) {
      // Code 0 expects a DetailFragment; every other code expects an OtherCollectFragment.
      switch (this.callType) {
         case 0:
            DetailFragment.onItemClick((DetailFragment) fragment, viewHolder, view, position);
            break;
         default:
            OtherCollectFragment.onItemClick((OtherCollectFragment) fragment, viewHolder, view, position);
      }
   }

   public FragmentItemEventListener(ViewPager2LazyFragment fragment, int callType) {
      this.callType = callType;
      this.fragment = fragment;
   }
}
