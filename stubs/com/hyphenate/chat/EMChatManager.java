// Replaces the Hyphenate IM SDK's EMChatManager (native SDK not served): sends through the replacement server
// (stubs/server/ImApi.java), keeps the conversations in memory and calls listeners and callbacks on the main thread.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final CopyOnWriteArrayList<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends over the server; the message's status callback hears the result on the main thread. */
    public void sendMessage(EMMessage message) {
        if (message == null) return;
        String session = client.session();
        String me = client.getCurrentUser();
        if (me != null && message.direct() == EMMessage.Direct.SEND && message.getFrom().isEmpty()) message.setFrom(me);
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        if (session == null) {
            message.setStatus(EMMessage.Status.FAIL);
            statusError(message, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.conversationId(), type, true).insertMessage(message);
        client.worker().execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.add("message", message.toJson());
                JsonObject data = client.post("/api/im/send", body, session).getAsJsonObject();
                if (data.has("time")) message.setMsgTime(data.get("time").getAsLong());
                message.setStatus(EMMessage.Status.SUCCESS);
                client.mainHandler().post(() -> {
                    EMCallBack cb = message.getMessageStatusCallback();
                    if (cb != null) cb.onSuccess();
                });
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                statusError(message, e.getErrorCode(), e.getDescription());
            }
        });
    }

    private void statusError(EMMessage message, int code, String error) {
        client.mainHandler().post(() -> {
            EMCallBack cb = message.getMessageStatusCallback();
            if (cb != null) cb.onError(code, error);
        });
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation c : conversations.values()) {
            EMMessage m = c.getMessage(msgId, false);
            if (m != null) return m;
        }
        return null;
    }

    public void setVoiceMessageListened(EMMessage message) {
        if (message == null) return;
        message.setListened(true);
        JsonObject body = new JsonObject();
        body.addProperty("msgId", message.getMsgId());
        fireAndForget("/api/im/message/listened", body);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists && id != null) {
            c = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            conversations.put(id, c);
        }
        return c;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Pinned first (latest pin first), then by last message time, newest first. */
    public synchronized List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            if (a.isPinned()) return Long.compare(b.getPinnedTime(), a.getPinnedTime());
            return Long.compare(b.sortTime(), a.sortTime());
        });
        return list;
    }

    /** Conversations are kept in memory and filled at login, so there is nothing more to load. */
    public void loadAllConversations() {
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    /** Removes the conversation locally; true when it was there. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (this) {
            return conversations.remove(id) != null;
        }
    }

    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type, boolean deleteServerMessages, EMCallBack callback) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", id);
        body.addProperty("type", type == null ? "Chat" : type.name());
        body.addProperty("deleteMessages", deleteServerMessages);
        call("/api/im/conversation/delete", body, callback, null);
    }

    public void asyncPinConversation(String id, boolean pin, EMCallBack callback) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", id);
        body.addProperty("pin", pin);
        call("/api/im/conversation/pin", body, callback, () -> {
            EMConversation c = getConversation(id);
            if (c != null) c.setPinned(pin);
        });
    }

    public void markAllConversationsAsRead() {
        List<EMConversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        for (EMConversation c : list) {
            for (EMMessage m : c.getAllMessages()) m.setUnread(false);
        }
        fireAndForget("/api/im/conversation/read", new JsonObject());
    }

    void reportRead(String conversationId) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", conversationId);
        fireAndForget("/api/im/conversation/read", body);
    }

    /** Puts messages into the local store only, each in its conversation. */
    public void importMessages(List<EMMessage> messages) {
        if (messages == null) return;
        for (EMMessage m : messages) {
            if (m == null) continue;
            getConversation(m.conversationId(), m.getChatType() == EMMessage.ChatType.Chat
                    ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat, true).insertMessage(m);
        }
    }

    /**
     * One page of the server's history older than startMsgId (the newest when empty), oldest first; with
     * option.setIsSave(true) the page is also put into the local conversation. The cursor is empty at the end.
     */
    public void asyncFetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                          String startMsgId, EMFetchMessageOption option,
                                          EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", conversationId);
        body.addProperty("type", type == null ? "Chat" : type.name());
        body.addProperty("pageSize", pageSize);
        body.addProperty("startMsgId", startMsgId == null ? "" : startMsgId);
        body.addProperty("direction", option == null ? "UP" : option.getDirection().name());
        request("/api/im/history", body, data -> {
            List<EMMessage> list = EMClient.parseMessages(data.getAsJsonArray("list"), client.getCurrentUser(), new ArrayList<>());
            if (option != null && option.isSave()) {
                EMConversation c = getConversation(conversationId, type, true);
                for (EMMessage m : list) c.insertMessage(m);
            }
            return page(list, data);
        }, callback);
    }

    /** One page of the user's conversations on the server, each with its last message; the cursor is empty at the end. */
    public void asyncFetchConversationsFromServer(int limit, String cursor, EMValueCallBack<EMCursorResult<EMConversation>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("limit", limit);
        body.addProperty("cursor", cursor == null ? "" : cursor);
        request("/api/im/conversations", body, data -> {
            List<EMConversation> list = new ArrayList<>();
            String me = client.getCurrentUser();
            for (JsonElement e : data.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                EMConversation c = new EMConversation(o.get("id").getAsString(), typeOf(o));
                c.setPinned(o.has("pinned") && o.get("pinned").getAsBoolean());
                if (o.has("last") && o.get("last").isJsonObject()) {
                    EMMessage last = EMMessage.fromJson(o.getAsJsonObject("last"), me);
                    last.setConversationId(c.conversationId());
                    c.setServerLastMessage(last);
                }
                list.add(c);
            }
            return page(list, data);
        }, callback);
    }

    private static <T> EMCursorResult<T> page(List<T> list, JsonObject data) {
        EMCursorResult<T> result = new EMCursorResult<>();
        result.setData(list);
        result.setCursor(data.has("cursor") ? data.get("cursor").getAsString() : "");
        return result;
    }

    private static EMConversation.EMConversationType typeOf(JsonObject o) {
        return "GroupChat".equals(EMMessageBody.str(o, "type"))
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }

    void removeServerMessages(String conversationId, EMConversation.EMConversationType type, List<String> msgIds,
                              long before, EMCallBack callback) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", conversationId);
        body.addProperty("type", type == null ? "Chat" : type.name());
        if (msgIds != null) {
            JsonArray ids = new JsonArray();
            for (String id : msgIds) ids.add(id);
            body.add("msgIds", ids);
        } else {
            body.addProperty("before", before);
        }
        call("/api/im/messages/delete", body, callback, null);
    }

    /** At login (on the worker thread): the server's conversations with their recent messages become the local store. */
    void syncFromServer(String me, String session) throws HyphenateException {
        JsonObject body = new JsonObject();
        body.addProperty("limit", 1000);
        body.addProperty("recent", 20);
        JsonObject data = client.post("/api/im/conversations", body, session).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            EMConversation c = getConversation(o.get("id").getAsString(), typeOf(o), true);
            c.setPinned(o.has("pinned") && o.get("pinned").getAsBoolean());
            List<EMMessage> recent = EMClient.parseMessages(o.getAsJsonArray("recent"), me, new ArrayList<>());
            for (EMMessage m : recent) c.insertMessage(m);
        }
    }

    synchronized void clearLocal() {
        conversations.clear();
    }

    /**
     * From the poller: stores new messages and events, then calls the listeners on the main thread. The poll hands
     * each message over once, so each is news to the listeners even when the local store holds it already (the app
     * merges a server conversation's last message, or saves a history page, before the poll brings it): they hear
     * of the stored copy then.
     */
    void deliver(JsonArray messages, JsonArray events) {
        String me = client.getCurrentUser();
        List<EMMessage> received = new ArrayList<>();
        for (EMMessage m : EMClient.parseMessages(messages, me, new ArrayList<>())) {
            EMConversation.EMConversationType type = m.getChatType() == EMMessage.ChatType.Chat
                    ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
            EMConversation c = getConversation(m.conversationId(), type, true);
            EMMessage stored = c.insertMessage(m) ? m : c.getMessage(m.getMsgId(), false);
            received.add(stored == null ? m : stored);
        }
        List<EMMessage> recalled = new ArrayList<>();
        if (events != null) {
            for (JsonElement e : events) {
                JsonObject o = e.getAsJsonObject();
                if (!"recall".equals(EMMessageBody.str(o, "type"))) continue;
                EMConversation c = getConversation(EMMessageBody.str(o, "conversationId"));
                EMMessage m = c == null ? null : c.getMessage(EMMessageBody.str(o, "msgId"), false);
                if (m != null) {
                    c.removeMessage(m.getMsgId());
                    recalled.add(m);
                }
            }
        }
        if (received.isEmpty() && recalled.isEmpty()) return;
        client.mainHandler().post(() -> {
            for (EMMessageListener l : listeners) {
                if (!received.isEmpty()) l.onMessageReceived(new ArrayList<>(received));
                if (!recalled.isEmpty()) l.onMessageRecalled(new ArrayList<>(recalled));
            }
        });
    }

    /** What a request's answer (the envelope's data) becomes; runs on the worker thread. */
    private interface Answer<T> {
        T from(JsonObject data);
    }

    /** Runs a request on the worker thread; the callback hears the result on the main thread. */
    private <T> void request(String path, JsonObject body, Answer<T> answer, EMValueCallBack<T> callback) {
        String session = client.session();
        if (session == null) {
            valueError(callback, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        client.worker().execute(() -> {
            try {
                JsonElement data = client.post(path, body, session);
                T value = answer.from(data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
                client.mainHandler().post(() -> {
                    if (callback != null) callback.onSuccess(value);
                });
            } catch (HyphenateException e) {
                valueError(callback, e.getErrorCode(), e.getDescription());
            }
        });
    }

    private void call(String path, JsonObject body, EMCallBack callback, Runnable onSuccess) {
        request(path, body, data -> {
            if (onSuccess != null) onSuccess.run();
            return null;
        }, callback == null ? null : new EMValueCallBack<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    private void fireAndForget(String path, JsonObject body) {
        call(path, body, null, null);
    }

    private <T> void valueError(EMValueCallBack<T> callback, int code, String error) {
        client.mainHandler().post(() -> {
            if (callback != null) callback.onError(code, error);
        });
    }
}
