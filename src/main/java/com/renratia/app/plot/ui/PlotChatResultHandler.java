/*
 * Forwards a two-argument invoke, an aa.d_2 and a Throwable, to one of four error handlers chosen
 * by kind. Kinds 0 to 2 reach PlotChatConversationFragment's request, scope and throwable
 * catchers, and every other kind reaches PlotConversationListFragment.catchRequestError.
 */
package com.renratia.app.plot.ui;

import androidx.fragment.app.Fragment;

public final class PlotChatResultHandler implements af.e_2 {

  public final int kind;

  /**
   * Held as a plain Fragment so one class serves both fragment types; each branch casts it, so the
   * owner's class must match the kind.
   */
  public final Fragment owner;

  public PlotChatResultHandler(Fragment fragment, int i) {
    this.kind = i;
    this.owner = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        return PlotChatConversationFragment.catchRequestError(
            (PlotChatConversationFragment) this.owner,
            (aa.d_2) obj,
            (Throwable) obj2);
      case 1:
        return PlotChatConversationFragment.catchScopeError(
            (PlotChatConversationFragment) this.owner,
            (aa.d_2) obj,
            (Throwable) obj2);
      case 2:
        return PlotChatConversationFragment.catchThrowable(
            (PlotChatConversationFragment) this.owner,
            (aa.d_2) obj,
            (Throwable) obj2);
      default:
        return PlotConversationListFragment.catchRequestError(
            (PlotConversationListFragment) this.owner,
            (aa.d_2) obj,
            (Throwable) obj2);
    }
  }
}
