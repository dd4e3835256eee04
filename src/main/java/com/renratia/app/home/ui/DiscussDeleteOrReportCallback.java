/*
 * Captures what a delete-or-report action needs: a flag, an owner, a target id and a list
 * position. On invocation it hands all four to one static dispatcher picked by kind. Kind 0 goes
 * to the discussion handler and kind 1 to the reply-item handler, both on DiscussMainActivity; any
 * other kind goes to DetailDiscussFragment's handler.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.home.fragment.DetailDiscussFragment;
import com.renratia.qdzbwhwlkjyxgs.home.fragment.DetailDiscussFragment$initData$5;

public final class DiscussDeleteOrReportCallback implements af.a_2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of every dispatcher.
     */
    public final boolean deleteIf;
    // A DiscussMainActivity for kinds 0 and 1, a DetailDiscussFragment otherwise
    public final Object owner;
    public final String targetId;
    /**
     * Passed through as given, with no range check in this class.
     */
    public final int position;

    /**
     * The parameter order differs from the field order, and kind comes last here.
     */
    public DiscussDeleteOrReportCallback(boolean deleteIf, Object owner, String targetId, int position, int kind) {
        this.kind = kind;
        this.deleteIf = deleteIf;
        this.owner = owner;
        this.targetId = targetId;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DiscussMainActivity$initEvent$10.deleteOrReportDiscussion(this.deleteIf, (DiscussMainActivity) this.owner, this.targetId, this.position);
            case 1:
                return DiscussMainActivity$initEvent$14.deleteOrReportReplyItem(this.deleteIf, (DiscussMainActivity) this.owner, this.targetId, this.position);
            default:
                return DetailDiscussFragment$initData$5.dispatchDeleteOrReport(this.deleteIf, (DetailDiscussFragment) this.owner, this.targetId, this.position);
        }
    }
}
