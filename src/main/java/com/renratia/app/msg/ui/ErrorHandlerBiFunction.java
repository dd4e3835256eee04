/*
 * Casts its two inputs to d_2 and Throwable, then hands them to one of four static error handlers
 * chosen by kind.
 */
package com.renratia.app.msg.ui;

import ui.function.e_2;

import app.lifecycle.d_2;

public final class ErrorHandlerBiFunction implements e_2 {

    public final int kind;

    public ErrorHandlerBiFunction(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object scopeArg, Object errorArg) {
        d_2 scope = (d_2) scopeArg;
        Throwable error = (Throwable) errorArg;
        int kind = this.kind;
        if (kind == 0) {
            return IMConversationListFragment.fetchGroupConversationUserInfoError(scope, error);
        }
        if (kind == 1) {
            return IMConversationListFragment.fetchSingleConversationUserInfoError(scope, error);
        }
        // This check runs after those for 0 and 1, so every kind other than 0, 1 and 2, like 3 or
        // -1, goes to MyChatFragment.handleVoiceUploadError. Only exactly 2 reaches the last
        // return.
        if (kind != 2) {
            return MyChatFragment.handleVoiceUploadError(scope, error);
        }
        return IMMsgListFragment.handleSendPrologueError(scope, error);
    }
}
