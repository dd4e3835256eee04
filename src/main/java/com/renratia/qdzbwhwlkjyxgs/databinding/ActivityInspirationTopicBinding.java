/*
 * Binds a tabbed screen to typed fields: a RelativeLayout root, two images, an inner
 * RelativeLayout, a Material TabLayout, a plain View and a ViewPager2. Either inflate overload
 * leads to bind. bind checks six ids in a fixed order and either builds the instance through the
 * private constructor or throws, naming the first id that is absent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;


public final class ActivityInspirationTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so bind's cast accepts any ImageView subclass placed under this id.
   */
  @NonNull
  public final ImageView fabDice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityInspirationTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fabDice, @NonNull ImageView ivBack, @NonNull RelativeLayout reParent,
      @NonNull TabLayout tabLayout, @NonNull View viewHeight, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabDice = fabDice;
    this.ivBack = ivBack;
    this.reParent = reParent;
    this.tabLayout = tabLayout;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so a true attachToParent with a null parent
    // throws at addView. The parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_inspiration_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationTopicBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.fabDice;
      ImageView fabDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fabDice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reParent;
      RelativeLayout reParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 and TabLayout are library types, so these casts throw a ClassCastException if
      // the layout uses other widgets under those ids.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to RelativeLayout only here,
      // so a different root type fails with a ClassCastException.
      return new ActivityInspirationTopicBinding((RelativeLayout) rootView, fabDice, ivBack,
          reParent, tabLayout, viewHeight, viewPager);
    }
    // The name comes from the id of the failed lookup. If fabDice is found but ivBack is not, the
    // message ends in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
