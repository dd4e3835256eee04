// Replaces the Hyphenate IM SDK's EMConversation (native SDK not served): the local store of one conversation,
// kept in memory and filled from the replacement server at login (stubs/server/ImApi.java).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String id;
    private final EMConversationType type;
    /** Sorted by (msgTime, msgId), oldest first. */
    private final List<EMMessage> messages = new ArrayList<>();
    private boolean pinned;
    private long pinnedTime;
    private EMMessage serverLastMessage;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? serverLastMessage : messages.get(messages.size() - 1);
    }

    public synchronized boolean isPinned() {
        return pinned;
    }

    synchronized void setPinned(boolean pinned) {
        this.pinned = pinned;
        this.pinnedTime = pinned ? System.currentTimeMillis() : 0;
    }

    long getPinnedTime() {
        return pinnedTime;
    }

    /** A server conversation's last message (roaming), kept apart from the local messages. */
    void setServerLastMessage(EMMessage message) {
        this.serverLastMessage = message;
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) n++;
        return n;
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(msgId)) {
                if (markAsRead) m.setUnread(false);
                return m;
            }
        }
        return null;
    }

    public void markAllMessagesAsRead() {
        boolean had;
        synchronized (this) {
            had = false;
            for (EMMessage m : messages) {
                if (m.isUnread()) {
                    m.setUnread(false);
                    had = true;
                }
            }
        }
        if (had) EMClient.getInstance().chatManager().reportRead(id);
    }

    /** Adds the message in time order; false when a message with its id is already there. */
    public synchronized boolean insertMessage(EMMessage message) {
        if (message == null) return false;
        for (EMMessage m : messages) if (m.getMsgId().equals(message.getMsgId())) return false;
        message.setConversationId(id);
        int i = messages.size();
        while (i > 0 && compare(messages.get(i - 1), message) > 0) i--;
        messages.add(i, message);
        return true;
    }

    private static int compare(EMMessage a, EMMessage b) {
        int c = Long.compare(a.getMsgTime(), b.getMsgTime());
        return c != 0 ? c : a.getMsgId().compareTo(b.getMsgId());
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.remove(i);
                return;
            }
        }
    }

    public synchronized boolean clearAllMessages() {
        messages.clear();
        serverLastMessage = null;
        return true;
    }

    /** Up to pageSize messages older than startMsgId (the newest when it is null or empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
            if (end < 0) return new ArrayList<>();
        }
        int start = Math.max(0, end - Math.max(0, pageSize));
        return new ArrayList<>(messages.subList(start, end));
    }

    /** Deletes these messages here and on the server. */
    public void removeMessagesFromServer(List<String> msgIdList, EMCallBack callBack) {
        List<String> ids = msgIdList == null ? Collections.<String>emptyList() : new ArrayList<>(msgIdList);
        for (String msgId : ids) removeMessage(msgId);
        EMClient.getInstance().chatManager().removeServerMessages(id, type, ids, 0, callBack);
    }

    /** Deletes the messages sent before beforeTimeStamp here and on the server. */
    public void removeMessagesFromServer(long beforeTimeStamp, EMCallBack callBack) {
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getMsgTime() < beforeTimeStamp) messages.remove(i);
            }
            if (serverLastMessage != null && serverLastMessage.getMsgTime() < beforeTimeStamp) serverLastMessage = null;
        }
        EMClient.getInstance().chatManager().removeServerMessages(id, type, null, beforeTimeStamp, callBack);
    }

    long sortTime() {
        EMMessage last = getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}
