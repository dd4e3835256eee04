/*
 * Builds request parameters for CharacterDetailActivity's network calls. invoke casts its argument
 * to z9.b_2, hands it with the activity to the builder picked by kind, and returns that builder's
 * result. Kinds 0 to 5 select the collect, two create-conversation, delete-collect, get-data and
 * tab-detail builders; any other value, negative included, falls through to the report-story
 * builder.
 */
package com.renratia.app.home.ui;

public final class ConfigRequestBlock implements af.c_2 {
    public final int kind;
    public final CharacterDetailActivity activity;

    public ConfigRequestBlock(CharacterDetailActivity characterDetailActivity, int i) {
        this.kind = i;
        this.activity = characterDetailActivity;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.kind) {
            case 0:
                return CharacterDetailActivity$collectData$1.buildCollectParams(activity, (z9.b_2) config);
            case 1:
                return CharacterDetailActivity$createConversationData$1.buildCreateConversationParams(activity, (z9.b_2) config);
            case 2:
                return CharacterDetailActivity$createConversationData$2.buildCreateConversationParams(activity, (z9.b_2) config);
            case 3:
                return CharacterDetailActivity$deleteCollectData$1.buildDeleteCollectParams(activity, (z9.b_2) config);
            case 4:
                return CharacterDetailActivity$getData$1.buildGetDataParams(activity, (z9.b_2) config);
            case 5:
                return CharacterDetailActivity$getTabDetailData$1.buildStoryIdParams(activity, (z9.b_2) config);
            default:
                return CharacterDetailActivity$reportStoryData$1.buildStoryIdParams(activity, (z9.b_2) config);
        }
    }
}
