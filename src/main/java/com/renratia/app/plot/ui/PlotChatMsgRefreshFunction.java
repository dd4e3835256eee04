/*
 * Pairs a PlotChatConversationFragment with a captured string, so a later invoke with a z9.b_2
 * hands all three to the message-item refresh request for kind 0, or to the send-check request for
 * any other kind.
 */
package com.renratia.app.plot.ui;

public final class PlotChatMsgRefreshFunction implements af.c_2 {

  public final int kind;

  public final PlotChatConversationFragment fragment;
  /**
   * Set once at construction and passed unchanged to whichever branch runs.
   */
  public final String content;

  public PlotChatMsgRefreshFunction(PlotChatConversationFragment plotChatConversationFragment, String str, int i) {
    this.kind = i;
    this.fragment = plotChatConversationFragment;
    this.content = str;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        {
          String str = this.content;
          z9.b_2 requestBuilder = (z9.b_2) obj;
          return PlotChatConversationFragment$msgItemRefreshData$1.configureRefreshRequest(this.fragment, str, requestBuilder);
        }
      default:
        {
          String str = this.content;
          z9.b_2 requestBuilder = (z9.b_2) obj;
          return PlotChatConversationFragment$sendMsgCheckData$1.configureCheckRequest(this.fragment, str, requestBuilder);
        }
    }
  }
}
