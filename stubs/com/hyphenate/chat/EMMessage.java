// Replaces the Hyphenate IM SDK's EMMessage (native SDK not served): a message, its body, attributes and send state.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM, COMBINE}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    private static final AtomicLong SEQ = new AtomicLong();

    private String msgId;
    private long msgTime;
    private long localTime;
    private Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String from = "";
    private String to = "";
    private String convId;
    private boolean unread;
    private boolean listened;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private volatile EMCallBack messageStatusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
        this.msgId = newId();
        this.unread = direct == Direct.RECEIVE;
    }

    static String newId() {
        return Long.toString(System.currentTimeMillis()) + String.format("%06d", SEQ.incrementAndGet() % 1000000)
                + Integer.toString((int) (Math.random() * 1000));
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        String me = EMClient.getInstance().getCurrentUser();
        m.from = me == null ? "" : me;
        return m;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        String me = EMClient.getInstance().getCurrentUser();
        m.to = me == null ? "" : me;
        return m;
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        EMMessage m = createSendMessage(Type.TXT);
        m.addBody(new EMTextMessageBody(content));
        m.setTo(username);
        return m;
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        EMMessage m = createSendMessage(Type.IMAGE);
        m.addBody(new EMImageMessageBody(new java.io.File(imagePath == null ? "" : imagePath)));
        m.setTo(username);
        return m;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from == null ? "" : from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to == null ? "" : to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
        if (body != null) this.type = body.type();
    }

    public void addBody(EMMessageBody body) {
        setBody(body);
    }

    /** The conversation: the peer of a one-to-one message, the group of a group message. */
    public String conversationId() {
        if (convId != null && !convId.isEmpty()) return convId;
        if (chatType != ChatType.Chat) return to;
        return direct == Direct.SEND ? to : from;
    }

    void setConversationId(String conversationId) {
        this.convId = conversationId;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, double value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value == null ? null : value.toString());
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value == null ? null : value.toString());
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = attributes.get(key);
        return v == null ? defaultValue : String.valueOf(v);
    }

    public String getStringAttribute(String key) throws com.hyphenate.exceptions.HyphenateException {
        Object v = attributes.get(key);
        if (v == null) throw new com.hyphenate.exceptions.HyphenateException(com.hyphenate.EMError.INVALID_PARAM, "attribute " + key + " not found");
        return String.valueOf(v);
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object v = attributes.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String) {
            try {
                return (int) Double.parseDouble((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object v = attributes.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return (long) Double.parseDouble((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object v = attributes.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof String) return "true".equalsIgnoreCase((String) v) || "1".equals(v);
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return defaultValue;
    }

    /** The wire form shared with the replacement server (stubs/server/ImApi.java). */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("msgId", msgId);
        o.addProperty("from", from);
        o.addProperty("to", to);
        o.addProperty("chatType", chatType.name());
        o.addProperty("type", type.name());
        o.addProperty("time", msgTime);
        o.add("body", body == null ? new JsonObject() : body.toJson());
        JsonObject ext = new JsonObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            if (v instanceof Boolean) ext.addProperty(e.getKey(), (Boolean) v);
            else if (v instanceof Number) ext.addProperty(e.getKey(), (Number) v);
            else ext.addProperty(e.getKey(), String.valueOf(v));
        }
        o.add("ext", ext);
        return o;
    }

    /** A message from the server; direction is SEND when it was sent by the current user. */
    static EMMessage fromJson(JsonObject o, String currentUser) {
        String from = EMMessageBody.str(o, "from");
        Direct d = from.equals(currentUser) ? Direct.SEND : Direct.RECEIVE;
        String t = EMMessageBody.str(o, "type");
        EMMessage m = new EMMessage(Type.valueOf(t.isEmpty() ? "TXT" : t), d);
        m.msgId = EMMessageBody.str(o, "msgId");
        m.from = from;
        m.to = EMMessageBody.str(o, "to");
        String ct = EMMessageBody.str(o, "chatType");
        m.chatType = ct.isEmpty() ? ChatType.Chat : ChatType.valueOf(ct);
        m.msgTime = o.has("time") ? o.get("time").getAsLong() : System.currentTimeMillis();
        m.localTime = m.msgTime;
        m.status = Status.SUCCESS;
        m.unread = d == Direct.RECEIVE && !(o.has("read") && o.get("read").getAsBoolean());
        m.listened = o.has("listened") && o.get("listened").getAsBoolean();
        m.setBody(EMMessageBody.fromJson(m.type.name(), o.has("body") && o.get("body").isJsonObject() ? o.getAsJsonObject("body") : null));
        if (o.has("ext") && o.get("ext").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("ext").entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonPrimitive()) {
                    m.attributes.put(e.getKey(), v.toString());
                    continue;
                }
                JsonPrimitive p = v.getAsJsonPrimitive();
                if (p.isBoolean()) m.attributes.put(e.getKey(), p.getAsBoolean());
                else if (p.isNumber()) {
                    double dv = p.getAsDouble();
                    if (dv == Math.rint(dv) && Math.abs(dv) < Long.MAX_VALUE) {
                        long lv = p.getAsLong();
                        m.attributes.put(e.getKey(), lv >= Integer.MIN_VALUE && lv <= Integer.MAX_VALUE ? (Object) (int) lv : (Object) lv);
                    } else m.attributes.put(e.getKey(), dv);
                } else m.attributes.put(e.getKey(), p.getAsString());
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", body:" + body + "}";
    }
}
