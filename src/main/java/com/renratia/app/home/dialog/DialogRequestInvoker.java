/*
 * Fills a RequestBuilder for one of three requests, a like, an identity commit or a comment send,
 * with the selector choosing which and the stored text and target supplying the arguments.
 */
package com.renratia.app.home.dialog;

import ui.function.Function1;
import network.RequestBuilder;

public final class DialogRequestInvoker implements Function1 {
    public final int which;
    public final String text;
    public final Object target;

    /**
     * Fixes the selector at 2 so invoke takes the default branch, which casts target back to this
     * dialog.
     */
    public DialogRequestInvoker(DialogRecommendDiscuss dialogRecommendDiscuss, String str) {
        this.which = 2;
        this.target = dialogRecommendDiscuss;
        this.text = str;
    }

    /**
     * Pairs with selectors 0 and 1, whose branches cast target to String; with any other selector
     * the default branch casts this String to DialogRecommendDiscuss and throws
     * ClassCastException.
     */
    public DialogRequestInvoker(String str, String str2, int i) {
        this.which = i;
        this.text = str;
        this.target = str2;
    }

    @Override // ui.function.Function1
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return DialogRecommendDiscuss$likeData$1.fillParams(this.text, (String) this.target, (RequestBuilder) obj);
            case 1:
                return DialogWanShanShenFen$commitData$1.fillParams(this.text, (String) this.target, (RequestBuilder) obj);
            default:
                // The argument order differs from the other branches: the dialog comes first, then
                // the text.
                return DialogRecommendDiscuss$sendContentData$1.fillParams((DialogRecommendDiscuss) this.target, this.text, (RequestBuilder) obj);
        }
    }
}
