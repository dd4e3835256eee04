/*
 * Defers an update of one message item to a Runnable. The fragment, EMMessage and PlotMsgItemBean
 * captured at construction are passed, when run, to updateSentMsgItem for kind 0 or to
 * updateRecalledMsgItem for any other kind.
 */
package com.renratia.app.plot.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;

public final class PlotMsgTaskRunnable implements Runnable {

  /**
   * Fixed at construction; 0 selects the sent-message update and every other value selects the
   * recalled-message update.
   */
  public final int kind;

  public final PlotChatConversationFragment fragment;
  public final EMMessage message;
  public final PlotMsgItemBean bean;

  public PlotMsgTaskRunnable(PlotChatConversationFragment plotChatConversationFragment, EMMessage eMMessage, PlotMsgItemBean plotMsgItemBean, int i) {
    this.kind = i;
    this.fragment = plotChatConversationFragment;
    this.message = eMMessage;
    this.bean = plotMsgItemBean;
  }

  @Override
  public final void run() {
    // Only references are held, so the bean's state is whatever it holds at run time, not at
    // construction.
    switch (this.kind) {
      case 0:
        {
          EMMessage eMMessage = this.message;
          PlotMsgItemBean plotMsgItemBean = this.bean;
          PlotChatConversationFragment$sendMsgCheckData$1$1.updateSentMsgItem(this.fragment, eMMessage, plotMsgItemBean);
          return;
        }
      default:
        {
          EMMessage eMMessage = this.message;
          PlotMsgItemBean plotMsgItemBean = this.bean;
          PlotChatConversationFragment$sendRecallMsg$1.updateRecalledMsgItem(this.fragment, eMMessage, plotMsgItemBean);
          return;
        }
    }
  }
}
