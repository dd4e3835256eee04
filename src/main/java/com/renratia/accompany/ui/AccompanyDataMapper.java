/*
 * Turns one invoke(Object) call into a call to one of five static helpers, chosen by kind, after
 * casting the stored target and the argument to the types that helper takes. Kinds 0 to 3 treat
 * the argument as a RequestBuilder and add screen-specific parameters to it; any other kind treats
 * it as a String result for a CatDetailUI.
 */
package com.renratia.accompany.ui;

import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemMeet;

import network.RequestBuilder;

public final class AccompanyDataMapper implements af.c_2 {
    /** Selects which request block invoke() forwards to; also decides the type of target. */
    public final int kind;
    public final Object target;

    public AccompanyDataMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AccompanyRecordUI$getData$1.addPagingParams((AccompanyRecordUI) target, (RequestBuilder) obj);
            case 1:
                return AccompanyStudyingUI$commitData$1.addCommitParams((AccompanyStudyingUI) target, (RequestBuilder) obj);
            case 2:
                return GetCatUI$getCatData$1.addCatParams((String) target, (RequestBuilder) obj);
            case 3:
                return MeetTaUI$onLabelClick$1.addLabelParams((ItemMeet) target, (RequestBuilder) obj);
            // Every kind outside 0 to 3 ends here, so a stray kind throws ClassCastException
            // unless target really is a CatDetailUI.
            default:
                return CatDetailUI.onTextResult((CatDetailUI) target, (String) obj);
        }
    }
}
