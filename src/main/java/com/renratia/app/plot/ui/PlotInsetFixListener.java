/*
 * Lets the view and kind captured at construction reach applyInsets together with the view and
 * insets Android passes in, and returns its result unchanged.
 */
package com.renratia.app.plot.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlotInsetFixListener implements OnApplyWindowInsetsListener {

  public final View view;
  public final int kind;

  public PlotInsetFixListener(int i, View view) {
    this.view = view;
    this.kind = i;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // The captured view and the callback's view are passed separately, since they need not be the
    // same object.
    return PlotChatConversationFragment$pictureSelectorInsetFix$1.applyInsets(this.view, this.kind, view, insets);
  }
}
