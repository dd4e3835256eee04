// Replaces the Hyphenate IM SDK's custom message body (native SDK not served): an event name and string params.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private final Map<String, String> params = new LinkedHashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event == null ? "" : event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        if (params != null) this.params.putAll(params);
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.CUSTOM;
    }

    @Override
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        JsonObject p = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) p.addProperty(e.getKey(), e.getValue());
        o.add("params", p);
        return o;
    }

    @Override
    public String toString() {
        return "custom:" + event;
    }
}
