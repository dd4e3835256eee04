/*
 * Fixes two objects at creation and takes two more on each call. This lets a two-argument callback
 * feed either a chosen report reason or an upload error to its handler, together with the stored
 * context objects.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import ui.function.e_2;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.util.ImageUploadUtils;

/** Two-argument callback that runs one of two captured handlers, chosen by {@code kind}. */
public final class ReportOrUploadFunction implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReportOrUploadFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 expects p1 to be an Integer and p2 a String. Any other kind expects p1 to be an
        // aa.d_2 and p2 a Throwable, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChatUIKitMessageReportController.onReportReasonSelected((ChatUIKitMessageReportController) this.first, (EMMessage) this.second, (Integer) p1, (String) p2);
            default:
                return ImageUploadUtils.onUploadError((AppCompatActivity) this.first, (af.c_2) this.second, (aa.d_2) p1, (Throwable) p2);
        }
    }
}
