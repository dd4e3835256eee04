/*
 * Fills a RequestBuilder with three strings for one of two auth commit requests; the selector
 * decides whether HomeAuthDialog's builder or HomeAuthDialog2's builder runs.
 */
package com.renratia.app.home.dialog;

import ui.function.Function1;
import network.RequestBuilder;

public final class HomeAuthCommitInvoker implements Function1 {
    public final int which;
    public final String first;
    public final String second;
    public final String third;

    public HomeAuthCommitInvoker(String str, String str2, String str3, int i) {
        this.which = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override // ui.function.Function1
    public final Object invoke(Object obj) {
        // 0 goes to fillParams and every other value to fillRealAuthParams; both get the strings
        // in constructor order, then the builder.
        switch (this.which) {
            case 0:
                return HomeAuthDialog$comitData$1.fillParams(this.first, this.second, this.third, (RequestBuilder) obj);
            default:
                return HomeAuthDialog2$comitData$1.fillRealAuthParams(this.first, this.second, this.third, (RequestBuilder) obj);
        }
    }
}
