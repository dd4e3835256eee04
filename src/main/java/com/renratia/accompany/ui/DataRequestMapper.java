/*
 * Adds request parameters for one of two calls, depending on which constructor built the instance.
 * The two-argument constructors fix kind, so callers never pass it.
 */
package com.renratia.accompany.ui;

import network.RequestBuilder;

public final class DataRequestMapper implements af.c_2 {
    /** 0: corpora request of a studying screen, 1: cat action request. */
    public final int kind;
    public final Object target;
    public final String text;

    /**
     * Sets kind 0: target is the studying screen and text is passed on to the corpora request
     * helper.
     */
    public DataRequestMapper(AccompanyStudyingUI target, String text) {
        kind = 0;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AccompanyStudyingUI$getAMCorpoarData$1.addCorporaParams((AccompanyStudyingUI) this.target, text, (RequestBuilder) obj);
            default:
                {
                    // For kind 1, target holds the business number and text is passed first to
                    // addInteractParams.
                    String businessNo = (String) this.target;
                    RequestBuilder builder = (RequestBuilder) obj;
                    return CatDetailUI$catActionData$1.addInteractParams(text, businessNo, builder);
                }
        }
    }

    /**
     * Sets kind 1; note the order: the first argument becomes text and the second becomes target,
     * which invoke reads as the business number.
     */
    public DataRequestMapper(String text, String target) {
        kind = 1;
        this.text = text;
        this.target = target;
    }
}
