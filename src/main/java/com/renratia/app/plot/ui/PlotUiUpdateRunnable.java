/*
 * Packs a deferred UI step into a Runnable with an untyped target and value, cast according to
 * kind when it runs. Kind 0 hands a fragment and a List to handleMessageList. Kind 1 and every
 * other kind pass a TextView and its TaStatusDetailUI or TaStatusUI owner to applyTitleGradient.
 */
package com.renratia.app.plot.ui;

import android.widget.TextView;

import java.util.List;

public final class PlotUiUpdateRunnable implements Runnable {

  public final int kind;

  public final Object target;
  public final Object value;

  public PlotUiUpdateRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.value = obj2;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        PlotChatConversationFragment$msgListener$1.handleMessageList(
            (PlotChatConversationFragment) this.target, (List) this.value);
        return;
      case 1:
        TaStatusDetailUI.applyTitleGradient(
            (TextView) this.target, (TaStatusDetailUI) this.value);
        return;
      default:
        TaStatusUI.applyTitleGradient(
            (TextView) this.target, (TaStatusUI) this.value);
        return;
    }
  }
}
