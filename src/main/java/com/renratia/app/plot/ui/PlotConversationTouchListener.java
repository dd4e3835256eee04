/*
 * Delegates onTouch to consumeTouchEvent for kind 0, or to passTouchEvent for any other kind, and
 * returns their boolean unchanged as the flag Android reads for whether the event was consumed.
 */
package com.renratia.app.plot.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PlotConversationTouchListener implements View.OnTouchListener {

  public final int kind;

  public PlotConversationTouchListener(int i) {
    this.kind = i;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.kind) {
      case 0:
        return PlotChatConversationFragment$getConfigData$1.consumeTouchEvent(view, motionEvent);
      default:
        return PlotChatConversationFragment$getConfigData$1.passTouchEvent(view, motionEvent);
    }
  }
}
