/*
 * Binds the fragment_one_chat_funcation2 layout, a ConstraintLayout root with a Flow helper and
 * four TextViews, to final typed fields. Both inflate overloads end in bind, which searches the
 * five IDs in order and throws on the first one not found, so an instance never holds a null
 * field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class FragmentOneChatFuncation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  private FragmentOneChatFuncation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView tvTopic, @NonNull TextView tvTopic1,
      @NonNull TextView tvTopic2, @NonNull TextView tvTopic3) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvTopic = tvTopic;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneChatFuncation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneChatFuncation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_chat_funcation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneChatFuncation2Binding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.flow;
      // Flow is a ConstraintLayout helper but still a View, so it is found by ID and cast like the
      // TextViews.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopic1;
      TextView tvTopic1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tvTopic2;
      TextView tvTopic2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tvTopic3;
      TextView tvTopic3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic3 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so only a ConstraintLayout root is accepted; any
      // other type throws ClassCastException.
      return new FragmentOneChatFuncation2Binding((ConstraintLayout) rootView, flow, tvTopic,
          tvTopic1, tvTopic2, tvTopic3);
    }
    // Example: with tvTopic2 missing, id is left at R.id.tvTopic2 and tvTopic3 is never searched.
    // The message then names tvTopic2 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
