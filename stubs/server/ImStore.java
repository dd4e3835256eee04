// Part of the replacement server's IM part (see ImApi.java): the in-memory IM state of one server: IM users and
// sessions, messages per conversation, each user's inbox for polling, per-user conversation state (pinned, read,
// cleared) and groups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class ImStore {
    /** One user's state of one conversation. */
    static final class ConvState {
        final String id;
        final String type;
        boolean pinned;
        boolean hidden;
        long readAt;
        long clearedBefore;
        final Set<String> deleted = new HashSet<>();

        ConvState(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    static final class Session {
        final String id = UUID.randomUUID().toString();
        final String username;
        final String device;
        String token;
        /** Set when the server ends the session: the IM error code the next poll reports. */
        int endedWith;

        Session(String username, String device, String token) {
            this.username = username;
            this.device = device;
            this.token = token;
        }
    }

    static final class Group {
        final String id;
        String name;
        final String owner;
        final List<String> members = new ArrayList<>();

        Group(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private final AtomicLong seq = new AtomicLong();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    final Map<String, Session> sessions = new HashMap<>();
    /** Messages by conversation key (see key()), oldest first. */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final Map<String, JsonObject> byId = new HashMap<>();
    /** Per IM user: entries {seq, message} or {seq, event} to poll. */
    private final Map<String, List<JsonObject>> inbox = new HashMap<>();
    private final Map<String, Map<String, ConvState>> convs = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** User messages announced by /api/chat/check (key: IM user|conversation_id), answered on arrival over IM. */
    final Map<String, JsonObject> pending = new java.util.concurrent.ConcurrentHashMap<>();
    /** IM user|conversation_id to the peer, as the IM messages that named the conversation show. */
    final Map<String, String> learned = new java.util.concurrent.ConcurrentHashMap<>();
    /** Latest message time handed out, so that messages made in one millisecond keep their order. */
    private long lastTime;

    synchronized long seq() {
        return seq.get();
    }

    synchronized String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    synchronized long nextTime() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    /** The shared key of a conversation: the group id, or the two users of a one-to-one chat. */
    static String key(JsonObject m) {
        String from = m.get("from").getAsString(), to = m.get("to").getAsString();
        if (!"Chat".equals(str(m, "chatType"))) return "g:" + to;
        return from.compareTo(to) < 0 ? from + "|" + to : to + "|" + from;
    }

    /** The conversation id as the given user sees the message. */
    static String convIdFor(JsonObject m, String user) {
        if (!"Chat".equals(str(m, "chatType"))) return m.get("to").getAsString();
        String from = m.get("from").getAsString();
        return from.equals(user) ? m.get("to").getAsString() : from;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** The IM users a message goes to: the peer of a one-to-one chat, or every group member but the sender. */
    synchronized List<String> recipients(JsonObject m) {
        String from = m.get("from").getAsString();
        if ("Chat".equals(str(m, "chatType"))) return Collections.singletonList(m.get("to").getAsString());
        Group g = groups.get(m.get("to").getAsString());
        List<String> out = new ArrayList<>();
        if (g != null) for (String u : g.members) if (!u.equals(from)) out.add(u);
        return out;
    }

    /**
     * Stores a message and queues it for its recipients (and the sender's other sessions see it in history);
     * a message whose id is already stored is left as it is. Returns the stored message.
     */
    synchronized JsonObject add(JsonObject m) {
        String id = str(m, "msgId");
        if (id.isEmpty()) m.addProperty("msgId", id = newId());
        JsonObject known = byId.get(id);
        if (known != null) return known;
        m.addProperty("time", nextTime());
        byId.put(id, m);
        messages.computeIfAbsent(key(m), k -> new ArrayList<>()).add(m);
        String from = m.get("from").getAsString();
        state(from, convIdFor(m, from), m).hidden = false;
        for (String u : recipients(m)) {
            state(u, convIdFor(m, u), m).hidden = false;
            JsonObject e = new JsonObject();
            e.addProperty("seq", seq.incrementAndGet());
            e.add("message", m);
            inbox.computeIfAbsent(u, k -> new ArrayList<>()).add(e);
        }
        return m;
    }

    private ConvState state(String user, String convId, JsonObject m) {
        return state(user, convId, "Chat".equals(str(m, "chatType")) ? "Chat" : "GroupChat");
    }

    synchronized ConvState state(String user, String convId, String type) {
        return convs.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(convId, k -> new ConvState(convId, type));
    }

    synchronized JsonObject message(String id) {
        return byId.get(id);
    }

    /** Queues an event (e.g. a recall) for a user. */
    synchronized void event(String user, JsonObject event) {
        JsonObject e = new JsonObject();
        e.addProperty("seq", seq.incrementAndGet());
        e.add("event", event);
        inbox.computeIfAbsent(user, k -> new ArrayList<>()).add(e);
    }

    /** What a user has to poll after since: {seq, messages, events}, each message with its read state. */
    synchronized JsonObject poll(String user, long since) {
        JsonArray msgs = new JsonArray(), events = new JsonArray();
        List<JsonObject> box = inbox.getOrDefault(user, Collections.emptyList());
        for (JsonObject e : box) {
            if (e.get("seq").getAsLong() <= since) continue;
            if (e.has("message")) {
                JsonObject m = e.getAsJsonObject("message");
                if (visible(user, m)) msgs.add(withRead(user, m));
            } else events.add(e.get("event"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("seq", seq.get());
        out.add("messages", msgs);
        out.add("events", events);
        return out;
    }

    /** The messages of a conversation the user still sees, oldest first. */
    synchronized List<JsonObject> history(String user, String convId, String type) {
        String k = "GroupChat".equals(type) ? "g:" + convId : (user.compareTo(convId) < 0 ? user + "|" + convId : convId + "|" + user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages.getOrDefault(k, Collections.emptyList())) if (visible(user, m)) out.add(m);
        return out;
    }

    private boolean visible(String user, JsonObject m) {
        ConvState s = convs.getOrDefault(user, Collections.emptyMap()).get(convIdFor(m, user));
        if (s == null) return true;
        return m.get("time").getAsLong() >= s.clearedBefore && !s.deleted.contains(str(m, "msgId"));
    }

    synchronized JsonObject withRead(String user, JsonObject m) {
        JsonObject c = m.deepCopy();
        ConvState s = convs.getOrDefault(user, Collections.emptyMap()).get(convIdFor(m, user));
        boolean mine = str(m, "from").equals(user);
        c.addProperty("read", mine || (s != null && m.get("time").getAsLong() <= s.readAt));
        return c;
    }

    /** The user's conversations that are not hidden, pinned first, then by last message, newest first. */
    synchronized List<ConvState> conversations(String user) {
        List<ConvState> out = new ArrayList<>();
        for (ConvState s : convs.getOrDefault(user, Collections.emptyMap()).values()) {
            if (!s.hidden && !history(user, s.id, s.type).isEmpty()) out.add(s);
        }
        out.sort((a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(lastTime(user, b), lastTime(user, a));
        });
        return out;
    }

    private long lastTime(String user, ConvState s) {
        List<JsonObject> h = history(user, s.id, s.type);
        return h.isEmpty() ? 0 : h.get(h.size() - 1).get("time").getAsLong();
    }

    /** Deletes messages for everyone (a recall): they leave the store and each recipient hears a recall event. */
    synchronized void recall(List<JsonObject> list) {
        for (JsonObject m : list) {
            byId.remove(str(m, "msgId"));
            List<JsonObject> conv = messages.get(key(m));
            if (conv != null) conv.remove(m);
            List<String> users = new ArrayList<>(recipients(m));
            users.add(str(m, "from"));
            for (String u : users) {
                JsonObject ev = new JsonObject();
                ev.addProperty("type", "recall");
                ev.addProperty("msgId", str(m, "msgId"));
                ev.addProperty("conversationId", convIdFor(m, u));
                event(u, ev);
            }
        }
    }

    static JsonArray array(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(s);
        return a;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
