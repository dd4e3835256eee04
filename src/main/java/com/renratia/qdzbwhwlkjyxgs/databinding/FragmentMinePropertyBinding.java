/*
 * Binds the fragment_mine_property layout, whose root is a ViewPager2Container holding a TabLayout
 * and a ViewPager2. bind finds both children by id, tabLayout first, and fails on the first
 * missing one. The inflate overloads produce the root and pass it to bind.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.ViewPager2Container;


public final class FragmentMinePropertyBinding implements ViewBinding {
  /**
   * Typed as ViewPager2Container, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMinePropertyBinding(@NonNull ViewPager2Container rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so bind works on the layout root. The optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // If both are missing, the error names tabLayout, because it is checked first.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a ViewPager2Container.
      return new FragmentMinePropertyBinding((ViewPager2Container) rootView, tabLayout, viewPager2);
    }
    // Runs only after a failed lookup, turning the stored int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
