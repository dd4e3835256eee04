/*
 * Wraps a layout whose root is itself a GridLayout, so the root and the one grid field are the
 * same object. Both inflate overloads end in bind, and bind ends in the private constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;

public final class FragmentChatFunctionPageBinding implements ViewBinding {
  private final GridLayout rootView;

  public final GridLayout gridFunctions;

  private FragmentChatFunctionPageBinding(GridLayout rootView,
      GridLayout gridFunctions) {
    this.rootView = rootView;
    this.gridFunctions = gridFunctions;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static FragmentChatFunctionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatFunctionPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching; addView below then
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_function_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatFunctionPageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    GridLayout gridFunctions = (GridLayout) rootView;

    return new FragmentChatFunctionPageBinding(gridFunctions, gridFunctions);
  }
}
