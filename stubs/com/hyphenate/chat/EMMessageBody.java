// Replaces the Hyphenate IM SDK's message bodies (native SDK not served): the body base class.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public abstract class EMMessageBody {
    abstract EMMessage.Type type();

    abstract JsonObject toJson();

    static EMMessageBody fromJson(String type, JsonObject o) {
        if (o == null) o = new JsonObject();
        switch (type) {
            case "IMAGE": {
                EMImageMessageBody b = new EMImageMessageBody(new java.io.File(str(o, "localUrl")));
                b.setRemoteUrl(str(o, "url"));
                return b;
            }
            case "VOICE": {
                EMVoiceMessageBody b = new EMVoiceMessageBody(new java.io.File(str(o, "localUrl")),
                        o.has("length") ? o.get("length").getAsInt() : 0);
                b.setRemoteUrl(str(o, "url"));
                return b;
            }
            case "CUSTOM": {
                EMCustomMessageBody b = new EMCustomMessageBody(str(o, "event"));
                if (o.has("params") && o.get("params").isJsonObject()) {
                    for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : o.getAsJsonObject("params").entrySet()) {
                        b.getParams().put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                    }
                }
                return b;
            }
            default:
                return new EMTextMessageBody(str(o, "msg"));
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
