/*
 * Bridges two callbacks of CreateMyVoiceActivity. A result split into granted and denied lists
 * goes to its permission handler, and an activity result, cast to Uri, goes to its file-selection
 * handler.
 */
package com.renratia.app.mine.ui;

import android.net.Uri;

import java.util.ArrayList;

import callbacks.DualListCallback;

public final class CreateMyVoiceCallbacks implements d.b_2, DualListCallback {
    public final CreateMyVoiceActivity activity;

    public CreateMyVoiceCallbacks(CreateMyVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList granted, ArrayList denied) {
        CreateMyVoiceActivity.onPermissionResult(activity, granted, denied);
    }

    @Override
    public void onActivityResult(Object uri) {
        CreateMyVoiceActivity.onFileSelected(activity, (Uri) uri);
    }
}
