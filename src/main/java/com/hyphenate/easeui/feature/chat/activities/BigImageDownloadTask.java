/*
 * Bundles a progress dialog, an image message and the big image activity into a Function0. Two
 * constructors take the same three values in opposite orders and fix classId to 0 or 1. That id
 * decides whether invoke calls c on ChatUIKitShowBigImageActivity$downloadImage$1$1 or the static
 * i on the activity, each receiving all three values.
 */
package com.hyphenate.easeui.feature.chat.activities;

import android.app.ProgressDialog;

import com.hyphenate.chat.EMMessage;

import ui.function.Function0;

// The constructor's argument order selects which task runs.
public final class BigImageDownloadTask implements Function0 {
    public final int classId;
    public final ProgressDialog progressDialog;
    public final EMMessage message;
    public final ChatUIKitShowBigImageActivity activity;

    /**
     * The order dialog, message, activity sets classId to 0.
     */
    public BigImageDownloadTask(ProgressDialog progressDialog, EMMessage message, ChatUIKitShowBigImageActivity activity) {
        this.classId = 0;
        this.progressDialog = progressDialog;
        this.message = message;
        this.activity = activity;
    }

    @Override // ui.function.Function0
    public final Object invoke() {
        // Only the two constructors set classId, so it is 0 or 1, and the default branch is the
        // classId-1 path.
        switch (this.classId) {
            case 0:
                return ChatUIKitShowBigImageActivity$downloadImage$1$1.c(this.progressDialog, this.message, this.activity);
            default:
                return ChatUIKitShowBigImageActivity.i(this.progressDialog, this.message, this.activity);
        }
    }

    /**
     * The reversed order activity, message, dialog sets classId to 1. Java picks the constructor
     * by argument types, so the order a caller passes values in decides which task runs.
     */
    public BigImageDownloadTask(ChatUIKitShowBigImageActivity activity, EMMessage message, ProgressDialog progressDialog) {
        this.classId = 1;
        this.activity = activity;
        this.message = message;
        this.progressDialog = progressDialog;
    }
}
