/*
 * Forwards a one-argument invoke to one of five MsgFragment request helpers and returns the
 * helper's result. The untyped target is cast by case: a String for conversation cancel-top, top,
 * delete and set-read, and an s9.a_2 for getData.
 */
package com.renratia.app.msg;

import z9.b_2;

public final class MsgFragmentDataFunction implements af.c_2 {
    public final int classId;
    public final Object target;

    public MsgFragmentDataFunction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // af.c_2
    public final Object invoke(Object obj) {
        // Selectors 0 to 3 map in order to cancel-top, top, delete and set-read; any other value
        // goes to getData. A target of the wrong class throws ClassCastException only here.
        switch (this.classId) {
            case 0:
                return MsgFragment$conversationCancelTopData$1.m1223invoke$lambda0((String) this.target, (b_2) obj);
            case 1:
                return MsgFragment$conversationTopData$1.m1225invoke$lambda0((String) this.target, (b_2) obj);
            case 2:
                return MsgFragment$deleteData$1.m1228invoke$lambda0((String) this.target, (b_2) obj);
            case 3:
                return MsgFragment$setReadData$1.m1237invoke$lambda0((String) this.target, (b_2) obj);
            default:
                return MsgFragment$getData$1.m1226invoke$lambda0((s9.a_2) this.target, (b_2) obj);
        }
    }
}
