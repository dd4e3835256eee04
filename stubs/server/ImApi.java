// Replacement server (stands in for the app's backend): the endpoints of IM: messages, conversations, groups, /api/chat/check, sendPrologue, continue, refresh, the character's reply stand-in.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * IM, in two halves.
 * <p>The IM service that the Hyphenate replacement (stubs/com/hyphenate) talks to, under /api/im/: log-in with the
 * user's token (the app's bearer token is also the IM token; the IM name is the user row's "im_user"), a session in
 * header x-im-session, send, poll (messages and recall events after a sequence number), conversations, history
 * pages, delete, pin, read state, voice listened, groups. An error's code is the IM error code (202 bad log-in, 206
 * logged in on another device, 207 removed, 108 token ended). Messages are JSON: msgId, from, to, chatType
 * (Chat|GroupChat), type (TXT|IMAGE|VOICE|CUSTOM), time, body, ext. State: ImStore.
 * <p>The app's chat calls of a one-to-one conversation (a row of "conversations": id, user_id, story_id,
 * character_id): /api/chat/check (before each message; paid), sendPrologue, continue, refresh, recall, restart. The
 * character (IM name character_&lt;id&gt;) answers over IM with replies that ImReply makes from the user's message and
 * the character's data; it takes a transfer. Group and plot chats have their own calls (GroupPlotApi). /api/chat/userClientLog keeps the IM client's log lines (table "client_logs").
 * <p>Hooks for the other parts: send (any message), sendText, sendCustom (dating events from dating_message,
 * reminders from character_&lt;id&gt;), message, createGroup, charge, endSessions, imUser.
 */
public final class ImApi {
    private ImApi() {}

    private static final Map<Server, ImStore> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static ImStore im(Server s) {
        return STATES.computeIfAbsent(s, k -> new ImStore());
    }

    public static void register(Server s) {
        s.route("/api/im/login", c -> login(c));
        s.route("/api/im/logout", c -> {
            ImStore im = im(c.server);
            synchronized (im) {
                im.sessions.remove(session(c).id);
            }
            return null;
        });
        s.route("/api/im/renew", c -> {
            ImStore.Session se = session(c);
            JsonObject u = c.server.store.userByToken(c.need("token"));
            if (u == null || !se.username.equals(imUser(u))) throw new ApiError(202, "token无效");
            se.token = c.str("token");
            return null;
        });
        s.route("/api/im/poll", c -> {
            ImStore.Session se = session(c);
            return im(c.server).poll(se.username, (long) Double.parseDouble(c.str("since", "0")));
        });
        s.route("/api/im/send", c -> send(c));
        s.route("/api/im/conversations", c -> conversations(c));
        s.route("/api/im/history", c -> history(c));
        s.route("/api/im/conversation/delete", c -> {
            ImStore.ConvState st = im(c.server).state(session(c).username, c.need("conversationId"), c.str("type", "Chat"));
            st.hidden = true;
            st.pinned = false;
            if (c.bool("deleteMessages")) st.clearedBefore = im(c.server).nextTime();
            return null;
        });
        s.route("/api/im/conversation/pin", c -> {
            im(c.server).state(session(c).username, c.need("conversationId"), c.str("type", "Chat")).pinned = c.bool("pin");
            return null;
        });
        s.route("/api/im/conversation/read", c -> {
            ImStore im = im(c.server);
            String user = session(c).username;
            String id = c.str("conversationId");
            long now = im.nextTime();
            if (id != null) im.state(user, id, c.str("type", "Chat")).readAt = now;
            else for (ImStore.ConvState st : im.conversations(user)) st.readAt = now;
            return null;
        });
        s.route("/api/im/messages/delete", c -> {
            ImStore im = im(c.server);
            ImStore.ConvState st = im.state(session(c).username, c.need("conversationId"), c.str("type", "Chat"));
            if (c.json("msgIds") != null) st.deleted.addAll(ImStore.strings(c.json("msgIds")));
            else st.clearedBefore = Math.max(st.clearedBefore, (long) Double.parseDouble(c.need("before")));
            return null;
        });
        s.route("/api/im/message/listened", c -> {
            session(c);
            JsonObject m = im(c.server).message(c.need("msgId"));
            if (m != null) m.addProperty("listened", true);
            return null;
        });
        s.route("/api/im/groups", c -> {
            String user = session(c).username;
            JsonArray out = new JsonArray();
            ImStore im = im(c.server);
            synchronized (im) {
                for (ImStore.Group g : im.groups.values()) {
                    if (!g.members.contains(user)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("groupId", g.id);
                    o.addProperty("name", g.name);
                    o.addProperty("owner", g.owner);
                    o.add("members", ImStore.array(g.members));
                    out.add(o);
                }
            }
            return out;
        });

        s.route("/api/chat/userClientLog", c -> {
            JsonObject log = new JsonObject();
            log.addProperty("user_id", c.user == null ? "" : text(c.user, "id"));
            log.addProperty("log_content", c.str("log_content", ""));
            log.addProperty("created_at", Store.now());
            c.server.store.insert("client_logs", log);
            return "success";
        });
        for (String action : new String[] {"check", "sendPrologue", "continue", "refresh", "recall", "restart"}) {
            s.route("/api/chat/" + action, c -> chat(c, action));
        }
    }

    // ---- IM service

    private static Object login(Call c) {
        JsonObject u = c.user;
        String username = c.need("username");
        if (u == null || !username.equals(imUser(u))) throw new ApiError(202, "用户名或token错误");
        ImStore im = im(c.server);
        String device = c.str("device", "");
        ImStore.Session se = new ImStore.Session(username, device, c.headers.get("authorization").substring(7).trim());
        synchronized (im) {
            for (Iterator<ImStore.Session> it = im.sessions.values().iterator(); it.hasNext(); ) {
                ImStore.Session old = it.next();
                if (!old.username.equals(username)) continue;
                if (old.device.equals(device)) it.remove();
                else old.endedWith = 206;
            }
            im.sessions.put(se.id, se);
        }
        JsonObject out = new JsonObject();
        out.addProperty("session", se.id);
        out.addProperty("seq", im.seq());
        return out;
    }

    /** The caller's IM session; an ended one answers its IM code (and is then gone). */
    private static ImStore.Session session(Call c) {
        ImStore im = im(c.server);
        synchronized (im) {
            ImStore.Session se = im.sessions.get(c.headers.getOrDefault("x-im-session", ""));
            if (se == null) throw new ApiError(202, "未登录");
            if (se.endedWith != 0) {
                im.sessions.remove(se.id);
                throw new ApiError(se.endedWith, "会话已结束");
            }
            JsonObject u = c.server.store.userByToken(se.token);
            if (u == null) {
                im.sessions.remove(se.id);
                throw new ApiError(108, "token已失效");
            }
            if (u.has("banned")) {
                im.sessions.remove(se.id);
                throw new ApiError(207, "账号已被封禁");
            }
            return se;
        }
    }

    private static Object send(Call c) {
        ImStore.Session se = session(c);
        JsonElement e = c.json("message");
        if (e == null || !e.isJsonObject()) throw new ApiError(400, "message不能为空");
        JsonObject m = e.getAsJsonObject().deepCopy();
        m.addProperty("from", se.username);
        String to = ImStore.str(m, "to");
        if (to.isEmpty()) throw new ApiError(400, "to不能为空");
        if (!ImStore.str(m, "chatType").equals("Chat")) {
            m.addProperty("chatType", "GroupChat");
            ImStore.Group g = im(c.server).groups.get(to);
            if (g == null || !g.members.contains(se.username)) throw new ApiError(603, "不在群组中");
        }
        m.remove("read");
        m.remove("listened");
        JsonObject stored = im(c.server).add(m);
        answerPending(c.server, se.username, stored);
        JsonObject out = new JsonObject();
        out.addProperty("msgId", ImStore.str(stored, "msgId"));
        out.addProperty("time", stored.get("time").getAsLong());
        return out;
    }

    private static Object conversations(Call c) {
        String user = session(c).username;
        ImStore im = im(c.server);
        int limit = Math.max(1, c.integer("limit", 20));
        int from = c.integer("cursor", 0);
        int recent = c.integer("recent", 0);
        List<ImStore.ConvState> all = im.conversations(user);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            ImStore.ConvState st = all.get(i);
            List<JsonObject> h = im.history(user, st.id, st.type);
            JsonObject o = new JsonObject();
            o.addProperty("id", st.id);
            o.addProperty("type", st.type);
            o.addProperty("pinned", st.pinned);
            o.add("last", im.withRead(user, h.get(h.size() - 1)));
            if (recent > 0) {
                JsonArray r = new JsonArray();
                for (JsonObject m : h.subList(Math.max(0, h.size() - recent), h.size())) r.add(im.withRead(user, m));
                o.add("recent", r);
            }
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("cursor", from + limit < all.size() ? String.valueOf(from + limit) : "");
        return out;
    }

    /** A page before startMsgId (UP, the newest page when it is empty) or after it (DOWN), oldest first. */
    private static Object history(Call c) {
        String user = session(c).username;
        ImStore im = im(c.server);
        List<JsonObject> h = im.history(user, c.need("conversationId"), c.str("type", "Chat"));
        int size = Math.max(1, c.integer("pageSize", 20));
        String start = c.str("startMsgId", "");
        boolean down = "DOWN".equals(c.str("direction"));
        int at = down ? -1 : h.size();
        for (int i = 0; i < h.size(); i++) if (ImStore.str(h.get(i), "msgId").equals(start)) at = i;
        if (!start.isEmpty() && (at == h.size() || at == -1)) at = down ? h.size() : 0;
        int a = down ? at + 1 : Math.max(0, at - size);
        int b = down ? Math.min(h.size(), at + 1 + size) : at;
        JsonArray list = new JsonArray();
        for (JsonObject m : h.subList(a, Math.max(a, b))) list.add(im.withRead(user, m));
        JsonObject out = new JsonObject();
        out.add("list", list);
        boolean more = down ? b < h.size() : a > 0;
        out.addProperty("cursor", more && list.size() > 0 ? ImStore.str(list.get(down ? list.size() - 1 : 0).getAsJsonObject(), "msgId") : "");
        return out;
    }

    // ---- the app's chat endpoints

    /** What one message, continue or regenerate costs (gold first, then diamonds). */
    static final int CHAT_COST = 1;

    /** A one-to-one conversation as IM sees it: the user's IM name and the character's. */
    static final class Conv {
        final String id, user, storyId, characterId;

        Conv(String id, String user, String storyId, String characterId) {
            this.id = id;
            this.user = user;
            this.storyId = storyId;
            this.characterId = characterId;
        }

        String peer() {
            return "character_" + characterId;
        }
    }

    /** The caller's conversation_id: a row of "conversations" (MsgApi), else the character its IM messages went to. */
    private static Conv conv(Call c) {
        JsonObject u = c.requireUser();
        String cid = c.need("conversation_id");
        JsonObject row = c.server.store.byId("conversations", cid);
        if (row != null && !text(row, "user_id").equals(text(u, "id"))) row = null;
        String ch = row == null ? "" : text(row, "character_id");
        if (ch.isEmpty() && row != null) ch = text(row, "im_id").replace("character_", "");
        String learned = im(c.server).learned.get(imUser(u) + "|" + cid);
        if (ch.isEmpty() && learned != null && learned.startsWith("character_")) ch = learned.substring("character_".length());
        if (ch.isEmpty()) throw new ApiError(404, "会话不存在");
        return new Conv(cid, imUser(u), row == null ? c.str("story_id", "") : text(row, "story_id"), ch);
    }

    /**
     * The chat calls of a one-to-one conversation (group and plot chats have their own, see GroupPlotApi). check: the
     * message is paid for and answered when it arrives over IM (sent to the character it names, so a conversation_id
     * not known yet is answered too); sendPrologue: the opening line of a conversation without messages; continue:
     * the character says more; refresh: the character's message im_msg_id is withdrawn and answered again; recall:
     * the user's last message and what followed are withdrawn; restart: the history ends.
     */
    private static Object chat(Call c, String action) {
        ImStore im = im(c.server);
        if ("check".equals(action)) {
            String content = c.str("content", "");
            String image = c.str("image_url", "");
            if (content.isBlank() && image.isBlank()) throw new ApiError(400, "消息内容不能为空");
            charge(c.server, c);
            JsonObject p = new JsonObject();
            p.addProperty("content", content.isBlank() ? "[图片]" : content);
            im.pending.put(imUser(c.requireUser()) + "|" + c.need("conversation_id"), p);
            JsonObject out = new JsonObject();
            out.addProperty("can_send", true);
            return out;
        }
        Conv cv = conv(c);
        JsonObject character = character(c.server, cv.characterId, cv.storyId);
        List<JsonObject> h = im.history(cv.user, cv.peer(), "Chat");
        switch (action) {
            case "sendPrologue":
                if (h.isEmpty()) reply(c.server, cv, ImReply.prologue(character), null);
                return null;
            case "continue": {
                charge(c.server, c);
                JsonObject last = lastFrom(h, cv.peer());
                reply(c.server, cv, ImReply.follow(character, last == null ? null : text(last)), null);
                return null;
            }
            case "refresh": {
                String msgId = c.str("im_msg_id", "");
                JsonObject old = null, asked = null;
                for (JsonObject m : h) {
                    if (ImStore.str(m, "msgId").equals(msgId) && ImStore.str(m, "from").equals(cv.peer())) old = m;
                }
                if (old == null) old = lastFrom(h, cv.peer());
                if (old == null) throw new ApiError(404, "消息不存在");
                charge(c.server, c);
                for (JsonObject m : h) {
                    if (m == old) break;
                    if (ImStore.str(m, "from").equals(cv.user)) asked = m;
                }
                im.recall(Collections.singletonList(old));
                int variant = ImStore.str(old, "msgId").chars().sum();
                reply(c.server, cv, asked == null ? ImReply.prologue(character) : ImReply.reply(character, text(asked), variant), asked);
                return null;
            }
            case "recall": {
                int i = h.size() - 1;
                while (i >= 0 && !ImStore.str(h.get(i), "from").equals(cv.user)) i--;
                if (i < 0) throw new ApiError(400, "没有可撤回的消息");
                im.recall(new ArrayList<>(h.subList(i, h.size())));
                return null;
            }
            default: // restart
                im.state(cv.user, cv.peer(), "Chat").clearedBefore = im.nextTime();
                im.pending.remove(cv.user + "|" + cv.id);
                return null;
        }
    }

    /** The character's answer to a message that /api/chat/check announced, when it arrives over IM. */
    private static void answerPending(Server s, String user, JsonObject message) {
        JsonObject ext = message.has("ext") && message.get("ext").isJsonObject() ? message.getAsJsonObject("ext") : new JsonObject();
        String cid = ImStore.str(ext, "conversation_id");
        String to = ImStore.str(message, "to");
        if (cid.isEmpty() || !"Chat".equals(ImStore.str(message, "chatType")) || !to.startsWith("character_")) return;
        ImStore im = im(s);
        im.learned.put(user + "|" + cid, to);
        JsonObject pending = im.pending.remove(user + "|" + cid);
        if (pending == null) return;
        Conv cv = new Conv(cid, user, ImStore.str(ext, "story_id"), to.substring("character_".length()));
        JsonObject body = message.has("body") && message.get("body").isJsonObject() ? message.getAsJsonObject("body") : new JsonObject();
        if ("RedPacketIdentifier".equals(ImStore.str(body, "event")) && "1".equals(ImStore.str(ext, "transfer_type"))) {
            // the character takes the user's transfer: the app turns the user's card to accepted
            JsonObject accepted = replyExt(s, cv, message);
            accepted.addProperty("transfer_type", "2");
            accepted.addProperty("transfer_status", "2");
            accepted.addProperty("transfer_amount", ImStore.str(ext, "transfer_amount"));
            accepted.addProperty("transfer_remark", "已收款");
            accepted.addProperty("last_im_message_id", ImStore.str(message, "msgId"));
            send(s, message(cv.peer(), user, "Chat", "CUSTOM", null, "RedPacketIdentifier", accepted));
        }
        reply(s, cv, ImReply.reply(character(s, cv.characterId, cv.storyId), ImStore.str(pending, "content"), 0), message);
    }

    /** Takes CHAT_COST from the user's gold, then diamonds (MsgApi.pay); 410 when both together fall short. */
    public static void charge(Server s, Call c) {
        MsgApi.pay(s, c.requireUser(), CHAT_COST, 9, "聊天消耗");
    }

    /** The character's text message to the user, with the attributes the app reads. */
    private static JsonObject reply(Server s, Conv cv, String text, JsonObject answering) {
        return send(s, message(cv.peer(), cv.user, "Chat", "TXT", text, null, replyExt(s, cv, answering)));
    }

    /** The attributes of a character's message: avatar (the app drops a message without one), name, conversation, rounds. */
    private static JsonObject replyExt(Server s, Conv cv, JsonObject answering) {
        JsonObject ch = character(s, cv.characterId, cv.storyId);
        JsonObject ext = new JsonObject();
        String avatar = ImReply.avatar(ch);
        ext.addProperty("avatar", avatar.isEmpty() ? "/avatar/" + cv.peer() + ".png" : avatar);
        ext.addProperty("name", ImReply.name(ch));
        ext.addProperty("type", "2");
        ext.addProperty("conversation_id", cv.id);
        ext.addProperty("story_id", cv.storyId);
        if (answering != null) ext.addProperty("user_im_msg_id", ImStore.str(answering, "msgId"));
        int rounds = 0;
        for (JsonObject m : im(s).history(cv.user, cv.peer(), "Chat")) if (ImStore.str(m, "from").equals(cv.user)) rounds++;
        ext.addProperty("chat_rounds", rounds);
        return ext;
    }

    /** The last message from this IM name. */
    private static JsonObject lastFrom(List<JsonObject> history, String from) {
        JsonObject last = null;
        for (JsonObject m : history) if (ImStore.str(m, "from").equals(from)) last = m;
        return last;
    }

    private static String text(JsonObject m) {
        JsonObject body = m.has("body") && m.get("body").isJsonObject() ? m.getAsJsonObject("body") : new JsonObject();
        String t = ImStore.str(body, "msg");
        return t.isEmpty() && "IMAGE".equals(ImStore.str(m, "type")) ? "[图片]" : t;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /**
     * The character's data: its row in "characters" (by id or character_id), else its entry in a story's characters
     * (the story of the conversation first), with the story's avatar when it has none; an unknown one is a name.
     */
    static JsonObject character(Server s, String id, String storyId) {
        Store st = s.store;
        JsonObject ch = st.byId("characters", id);
        if (ch == null) ch = st.find("characters", "character_id", id);
        if (ch != null) return ch;
        List<JsonElement> stories = new ArrayList<>();
        JsonObject own = storyId == null || storyId.isEmpty() ? null : st.byId("stories", storyId);
        if (own != null) stories.add(own);
        for (JsonElement e : st.table("stories")) stories.add(e);
        for (JsonElement e : stories) {
            JsonObject story = e.getAsJsonObject();
            JsonElement list = story.get("characters");
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement x : list.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                if (!id.equals(text(o, "character_id")) && !id.equals(text(o, "id"))) continue;
                JsonObject out = o.deepCopy();
                if (ImReply.avatar(out).isEmpty()) out.addProperty("avatar", ImReply.avatar(story));
                return out;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", "角色" + id);
        return o;
    }

    // ---- hooks for the other parts

    /** The IM name of a user row ("im_user", else user_<id>). */
    public static String imUser(JsonObject user) {
        String n = text(user, "im_user");
        return n.isEmpty() ? "user_" + text(user, "id") : n;
    }

    private static String imUserOf(Server s, String userId) {
        JsonObject u = s.store.user(userId);
        return u == null ? "user_" + userId : imUser(u);
    }

    /** Sends a text message from an IM name (e.g. character_7) to the user with this id; returns the message. */
    public static JsonObject sendText(Server s, String from, String userId, String text, JsonObject ext) {
        return send(s, message(from, imUserOf(s, userId), "Chat", "TXT", text, null, ext));
    }

    /**
     * Sends a custom message (event and attributes) to the user with this id: dating events from "dating_message",
     * reminders (story_diary_reminder, story_moment_reminder with has_red_dot, show_text, text) from character_&lt;id&gt;.
     */
    public static JsonObject sendCustom(Server s, String from, String userId, String event, JsonObject ext) {
        return send(s, message(from, imUserOf(s, userId), "Chat", "CUSTOM", null, event, ext));
    }

    /** Stores and delivers a message in the wire form (from, to, chatType, type, body, ext; msgId optional); returns it. */
    public static JsonObject send(Server s, JsonObject message) {
        return im(s).add(message);
    }

    /** A stored message by id, or null. */
    public static JsonObject message(Server s, String msgId) {
        return im(s).message(msgId);
    }

    /** A new IM group of the user and the characters (character ids); returns its id (the app's im_group_id). */
    public static String createGroup(Server s, String ownerUserId, String name, List<String> characterIds) {
        String owner = imUserOf(s, ownerUserId); // before the IM lock: handlers take the store's lock first, then the IM's
        ImStore im = im(s);
        synchronized (im) {
            ImStore.Group g = new ImStore.Group("group_" + im.newId(), name, owner);
            g.members.add(g.owner);
            for (String ch : characterIds) g.members.add("character_" + ch);
            im.groups.put(g.id, g);
            return g.id;
        }
    }

    /** Ends the user's IM sessions: the app hears onLogout(code) (206 another device, 207 removed). */
    public static void endSessions(Server s, String userId, int code) {
        String name = imUserOf(s, userId);
        ImStore im = im(s);
        synchronized (im) {
            for (ImStore.Session se : im.sessions.values()) if (se.username.equals(name)) se.endedWith = code;
        }
    }

    private static JsonObject message(String from, String to, String chatType, String type, String text, String event, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("chatType", chatType);
        m.addProperty("type", type);
        JsonObject body = new JsonObject();
        if (event != null) {
            body.addProperty("event", event);
            body.add("params", new JsonObject());
        } else body.addProperty("msg", text == null ? "" : text);
        m.add("body", body);
        m.add("ext", ext == null ? new JsonObject() : ext.deepCopy());
        return m;
    }
}
