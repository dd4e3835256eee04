/*
 * Holds a target id and a type name, and given a z9.b_2 returns the parameters from one
 * DiscussMainActivity builder. Kind 0 uses the delete builder, kind 1 the like builder, and any
 * other kind the report builder.
 */
package com.renratia.app.home.ui;

public final class DiscussTargetRequestBlock implements af.c_2 {
    public final int kind;
    /**
     * No activity is held here; both strings go to the builder unchanged.
     */
    public final String targetId;
    public final String typeName;

    public DiscussTargetRequestBlock(String str, String str2, int i) {
        this.kind = i;
        this.targetId = str;
        this.typeName = str2;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.kind) {
            case 0:
                return DiscussMainActivity$deleteData$1.buildTargetParams(targetId, typeName, (z9.b_2) config);
            case 1:
                return DiscussMainActivity$likeData$1.buildLikeParams(targetId, typeName, (z9.b_2) config);
            default:
                return DiscussMainActivity$reportData$1.buildReportParams(targetId, typeName, (z9.b_2) config);
        }
    }
}
