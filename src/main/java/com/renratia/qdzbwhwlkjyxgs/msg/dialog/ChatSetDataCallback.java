package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

/**
 * Forwards x, with owner, to the builder or handler selected by action and returns its result.
 */
public final class ChatSetDataCallback implements kotlin.jvm.functions.Function1 {

    public final int action;
    public final com.google.android.material.bottomsheet.n_2 owner;

    public ChatSetDataCallback(com.google.android.material.bottomsheet.n_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object x) {
        // With 0, x is a b_2. With 1, x is a VoiceTypeList. Any other value needs a
        // DialogEditMember owner and a b_2 x, or the cast throws.
        switch (action) {
            case 0:
                return ChatVoiceSetDialog$setData$1.addRequestParams((com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog) owner, (z9.b_2) x);
            case 1:
                return com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog.onVoiceTypeSelected((com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog) owner, (com.renratia.qdzbwhwlkjyxgs.home.bean.VoiceTypeList) x);
            default:
                return DialogEditMember$deleteData$1.buildDeleteParams((com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogEditMember) owner, (z9.b_2) x);
        }
    }
}
