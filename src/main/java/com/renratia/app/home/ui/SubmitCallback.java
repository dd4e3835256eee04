/*
 * Carries text, a list and one extra value into a RequestBuilder configurer for a submit request,
 * choosing between the HeartBeatMsgUI and SeedingActivity builders by variant.
 */
package com.renratia.app.home.ui;

import network.RequestBuilder;

import java.util.List;

public final class SubmitCallback implements af.c_2 {
    public final int variant;
    public final String text;
    public final List list;
    /**
     * Its type depends on variant: a String for variant 0 and a SeedingActivity for any other
     * value, and invoke casts it accordingly.
     */
    public final Object extra;

    public SubmitCallback(String str, List list, Object obj, int i) {
        this.variant = i;
        this.text = str;
        this.list = list;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String value = (String) this.extra;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                return HeartBeatMsgUI$submitToServer$1.buildSubmitRequest(this.text, this.list, value, requestBuilder);
            default:
                SeedingActivity seedingActivity = (SeedingActivity) this.extra;
                RequestBuilder requestBuilder2 = (RequestBuilder) obj;
                return SeedingActivity$submitToServer$1.configureUploadRequest(this.text, this.list, seedingActivity, requestBuilder2);
        }
    }
}
