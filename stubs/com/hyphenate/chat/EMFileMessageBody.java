// Replaces the Hyphenate IM SDK's file message body base (native SDK not served): a local file and its remote url.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private String localUrl;
    private String remoteUrl = "";

    EMFileMessageBody(File file) {
        this.localUrl = file == null ? "" : file.getPath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl == null ? "" : remoteUrl;
    }

    @Override
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("localUrl", localUrl);
        o.addProperty("url", remoteUrl);
        return o;
    }
}
