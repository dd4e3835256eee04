/*
 * Sends a one-argument invoke to one of three unrelated actions, reading payload and host as the
 * types the chosen kind needs.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import app.platform.e_2;

import ui.function.c_2;

import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolder;
import com.hyphenate.easeui.model.ChatUIKitConversation;

import ne.s_2;

// One-argument callback; payload and host types depend on kind.
public final class ConversationInvoker implements c_2 {
    public final Object payload;
    public final int kind;
    public final Object host;

    /**
     * payload and host must match the kind's casts: kind 0 needs a GoodWebViewActivity and a
     * String, and any kind other than 0 or 1 needs a view holder and a conversation.
     */
    public ConversationInvoker(int kind, Object payload, Object host) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final Object invoke(Object origin) {
        switch(this.kind) {
            case 0:{
                GoodWebViewActivity activity = (GoodWebViewActivity)payload;
                String str=(String)host;
                // origin is cast to Integer and passed with the stored String to the order method.
                return GoodWebViewActivity.DemoJavascriptInterface.createOrderForPurchase(activity, (Integer) origin, str);}
            case 1:{
                lf.d_2 dispatcher=(lf.d_2)payload;
                e_2 runnable= (e_2)host;
                Throwable throwable=(Throwable)origin;
                // After removeCallbacks on the payload's c with the host, this branch returns
                // s_2.a whatever origin held.
                dispatcher.c.removeCallbacks(runnable);
                return s_2.a;}
            default:
                return ChatUIKitConversationViewHolder.a((ChatUIKitConversationViewHolder)payload, (ChatUIKitConversation)host, (Boolean)origin);
        }
    }
}
