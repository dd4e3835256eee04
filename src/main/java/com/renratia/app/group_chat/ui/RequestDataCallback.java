/*
 * One-argument callback that fills a request builder for the add-member screen by kind: 0 for
 * commit parameters, 1 for the commit body, 2 for text-check parameters, 3 for edit parameters,
 * and any other kind for detail parameters.
 */
package com.renratia.app.group_chat.ui;

public final class RequestDataCallback implements af.c_2 {
    public final int kind;
    public final GroupAddMemberUI ui;

    public RequestDataCallback(GroupAddMemberUI groupAddMemberUI, int i) {
        this.kind = i;
        this.ui = groupAddMemberUI;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 both belong to the commit request and kinds 2 and 3 to the edit request; 4
        // and above build the detail request.
        switch (this.kind) {
            case 0:
                return GroupAddMemberUI$commitData$1.buildCommitParams(this.ui, (z9.b_2) obj);
            case 1:
                return GroupAddMemberUI$commitData$1.buildCommitBody(this.ui, (z9.b_2) obj);
            case 2:
                return GroupAddMemberUI$editData$1.buildTextCheckParams(this.ui, (z9.b_2) obj);
            case 3:
                return GroupAddMemberUI$editData$1.buildEditParams(this.ui, (z9.b_2) obj);
            default:
                return GroupAddMemberUI$getDetailData$1.buildDetailParams(this.ui, (z9.b_2) obj);
        }
    }
}
