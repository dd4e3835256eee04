/*
 * Routes a single invoke(Object) call to one of nine handlers on PlotChatConversationFragment,
 * chosen by the kind fixed at construction. Kinds 0 to 5 cast the argument to z9.b_2 and pass it,
 * with the fragment, to request builders for deletion, config, inspiration reply, continuing,
 * recall or prologue. Kind 6 expects an EMMessage, and kind 7 and any other value expect a
 * FragmentPlotChatConversationBinding.
 */
package com.renratia.app.plot.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotChatConversationBinding;

public final class PlotChatFunctionWrapper implements af.c_2 {

  /**
   * Selects the branch in invoke; any value other than 0 to 7, negatives included, falls to the
   * updateViews branch.
   */
  public final int kind;

  public final PlotChatConversationFragment fragment;

  public PlotChatFunctionWrapper(PlotChatConversationFragment plotChatConversationFragment, int i) {
    this.kind = i;
    this.fragment = plotChatConversationFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument's type must match the kind: kind 6 given a binding object fails its cast with a
    // ClassCastException.
    switch (this.kind) {
      case 0:
        return PlotChatConversationFragment$deleteConversationData$1.configureRequest(
            this.fragment, (z9.b_2) obj);
      case 1:
        return PlotChatConversationFragment$getConfigData$1.buildConfigRequest(
            this.fragment, (z9.b_2) obj);
      case 2:
        return PlotChatConversationFragment$getInspirationReplyData$1.buildReplyRequest(
            this.fragment, (z9.b_2) obj);
      case 3:
        return PlotChatConversationFragment$msgAgainData$1.buildContinueRequest(
            this.fragment, (z9.b_2) obj);
      case 4:
        return PlotChatConversationFragment$recallMessage$2.configureRecallRequest(
            this.fragment, (z9.b_2) obj);
      case 5:
        return PlotChatConversationFragment$sendPrologueData$1.configurePrologueRequest(
            this.fragment, (z9.b_2) obj);
      case 6:
        return PlotChatConversationFragment.handleMessage(
            this.fragment, (EMMessage) obj);
      case 7:
        return PlotChatConversationFragment.bindViews(
            this.fragment, (FragmentPlotChatConversationBinding) obj);
      default:
        return PlotChatConversationFragment.updateViews(
            this.fragment, (FragmentPlotChatConversationBinding) obj);
    }
  }
}
