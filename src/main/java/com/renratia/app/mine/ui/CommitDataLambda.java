/*
 * Holds the inputs for one of three form submissions and, when invoked with a z9.b_2 value, hands
 * them to the matching request builder. The kind fixes how the three loosely typed fields are
 * cast, so each constructor must be paired with kinds whose casts fit.
 */
package com.renratia.app.mine.ui;

import java.util.List;

import ui.function.c_2;

public final class CommitDataLambda
implements c_2 {
    public final int kind;
    public final Object items;
    public final Object source;
    public final String name;

    /**
     * Fixes kind 1 and stores the feedback activity as source and the list as items for the submit
     * builder.
     */
    public CommitDataLambda(CommentsAndFeedbackActivity_New commentsAndFeedbackActivity_New, String string, List list) {
        this.kind = 1;
        this.source = commentsAndFeedbackActivity_New;
        this.name = string;
        this.items = list;
    }

    /**
     * For kind 0 the object must be an AddIdentityActivity, and for other kinds a String. Source
     * is a String here, so passing kind 1 would fail the activity cast.
     */
    public CommitDataLambda(String string, String sourceText, Object object, int n) {
        this.kind = n;
        this.name = string;
        this.source = sourceText;
        this.items = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                String string = (String)this.source;
                String itemText = (String)this.items;
                String nameText = this.name;
                return CommitRealAuthActivity$comitData$1.applyRealAuthParams(nameText, string, itemText, (z9.b_2)object);
            }
            case 1: {
                CommentsAndFeedbackActivity_New activity = (CommentsAndFeedbackActivity_New)this.source;
                List list = (List)this.items;
                String string = this.name;
                return CommentsAndFeedbackActivity_New$submitToServer$1.buildSubmitParams(activity, string, list, (z9.b_2)object);
            }
            case 0: 
        }
        String string = (String)this.source;
        AddIdentityActivity addIdentityActivity = (AddIdentityActivity)this.items;
        String nameText = this.name;
        return AddIdentityActivity$commitData$1.addFormFields(nameText, string, addIdentityActivity, (z9.b_2)object);
    }
}
