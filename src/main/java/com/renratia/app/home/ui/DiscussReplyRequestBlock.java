/*
 * Builds send parameters from a captured content string and the z9.b_2 argument. Kind 0 uses
 * CharacterDetailActivity's send-content builder, and any other kind uses DiscussMainActivity's
 * send builder, with the activity cast to match.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;

public final class DiscussReplyRequestBlock implements af.c_2 {
    public final BaseTransparencyActivity activity;
    /**
     * Fixed at construction, so the text passed to the builder is whatever was supplied then.
     */
    public final String content;
    public final int kind;

    public DiscussReplyRequestBlock(BaseTransparencyActivity baseTransparencyActivity, String str, int i) {
        this.kind = i;
        this.activity = baseTransparencyActivity;
        this.content = str;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.kind) {
            case 0:
                return CharacterDetailActivity$sendContentData$1.buildSendContentParams((CharacterDetailActivity) activity, content, (z9.b_2) config);
            default:
                return DiscussMainActivity$sendData$1.buildSendParams((DiscussMainActivity) activity, content, (z9.b_2) config);
        }
    }

}
