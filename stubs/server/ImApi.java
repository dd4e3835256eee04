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
 * (Chat|GroupChat), type (TXT|IMAGE|VOICE|CUSTOM), time, body, ext.
 * <p>The app's chat endpoints: /api/chat/check (before each message), sendPrologue, continue, refresh, recall,
 * restart, for one-to-one chats (IM peer character_&lt;id&gt;) and group chats (an IM group of the user and the
 * characters). The characters' replies come over IM, made by ImReply from the user's message and the character's
 * data. A conversation_id is resolved through the "conversations" table (id, user_id, story_id, character_id or
 * character_ids, im_group_id for a group chat), else through the IM messages that named it.
 * <p>Hooks for the other parts: sendText, sendCustom (dating events from dating_message, reminders from
 * character_&lt;id&gt;), sendToGroup, createGroup, setGroupCharacters, endSessions, imUser.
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

        s.route("/api/chat/check", c -> check(c));
        s.route("/api/chat/sendPrologue", c -> {
            Conv cv = conv(c);
            if (cv.group) {
                for (String ch : cv.characters) {
                    if (lastFrom(c.server, cv, "character_" + ch) == null) reply(c.server, cv, ch, ImReply.prologue(character(c.server, ch)), null);
                }
            } else if (im(c.server).history(cv.user, cv.imId, "Chat").isEmpty()) {
                reply(c.server, cv, cv.characters.get(0), ImReply.prologue(character(c.server, cv.characters.get(0))), null);
            }
            return null;
        });
        s.route("/api/chat/continue", c -> {
            Conv cv = conv(c);
            JsonObject last = null;
            for (JsonObject m : im(c.server).history(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat")) {
                if (ImStore.str(m, "from").startsWith("character_")) last = m;
            }
            String ch = last == null ? cv.characters.get(0) : ImStore.str(last, "from").substring("character_".length());
            reply(c.server, cv, ch, ImReply.follow(character(c.server, ch), last == null ? null : text(last)), null);
            return null;
        });
        s.route("/api/chat/refresh", c -> refresh(c));
        s.route("/api/chat/recall", c -> {
            Conv cv = conv(c);
            List<JsonObject> h = im(c.server).history(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat");
            int i = h.size() - 1;
            while (i >= 0 && !ImStore.str(h.get(i), "from").equals(cv.user)) i--;
            if (i < 0) throw new ApiError(400, "没有可撤回的消息");
            im(c.server).recall(new ArrayList<>(h.subList(i, h.size())));
            return null;
        });
        s.route("/api/chat/restart", c -> {
            Conv cv = conv(c);
            ImStore im = im(c.server);
            im.state(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat").clearedBefore = im.nextTime();
            im.pending.remove(cv.user + "|" + cv.id);
            return null;
        });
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
            im.userOfIm.put(username, u.get("id").getAsString());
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
        JsonObject ext = stored.has("ext") && stored.get("ext").isJsonObject() ? stored.getAsJsonObject("ext") : new JsonObject();
        String cid = ImStore.str(ext, "conversation_id");
        String userId = im(c.server).userOfIm.get(se.username);
        if (!cid.isEmpty()) im(c.server).learned.put(cid, to);
        if (userId != null && !cid.isEmpty()) {
            JsonObject pending = im(c.server).pending.remove(se.username + "|" + cid);
            if (pending != null && "Chat".equals(ImStore.str(stored, "chatType")) && to.startsWith("character_")) {
                Conv cv = new Conv(cid, se.username, ImStore.str(ext, "story_id"), to, false,
                    Collections.singletonList(to.substring("character_".length())));
                String said = ImStore.str(pending, "content");
                reply(c.server, cv, cv.characters.get(0), ImReply.reply(character(c.server, cv.characters.get(0)),
                    said.isEmpty() && !ImStore.str(pending, "image").isEmpty() ? "[图片]" : said, 0), stored);
            }
        }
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

    /** A server conversation as IM sees it. */
    static final class Conv {
        final String id, user, storyId, imId;
        final boolean group;
        final List<String> characters;

        Conv(String id, String user, String storyId, String imId, boolean group, List<String> characters) {
            this.id = id;
            this.user = user;
            this.storyId = storyId;
            this.imId = imId;
            this.group = group;
            this.characters = characters;
        }
    }

    private static Conv conv(Call c) {
        JsonObject u = c.requireUser();
        String cid = c.str("conversation_id");
        if (cid == null || cid.isBlank()) throw new ApiError(400, "conversation_id不能为空");
        Store st = c.server.store;
        String user = imUser(u);
        JsonObject row = st.byId("conversations", cid);
        String storyId = row != null ? text(row, "story_id") : c.str("story_id", "");
        JsonObject story = storyId.isEmpty() ? null : st.byId("stories", storyId);
        List<String> chars = new ArrayList<>();
        for (JsonObject o : new JsonObject[] {row, story}) {
            if (o == null || !chars.isEmpty()) continue;
            if (!text(o, "character_id").isEmpty()) chars.add(text(o, "character_id"));
            JsonElement ids = o.get("character_ids");
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) chars.add(e.getAsString());
            else if (ids != null && ids.isJsonPrimitive()) for (String x : ids.getAsString().split(",")) if (!x.isBlank()) chars.add(x.trim());
            JsonElement cs = o.get("characters");
            if (chars.isEmpty() && cs != null && cs.isJsonArray()) {
                for (JsonElement e : cs.getAsJsonArray()) {
                    JsonObject ch = e.getAsJsonObject();
                    chars.add(text(ch, "character_id").isEmpty() ? text(ch, "id") : text(ch, "character_id"));
                }
            }
        }
        String group = row == null ? "" : text(row, "im_group_id");
        if (group.isEmpty() && story != null) group = text(story, "im_group_id");
        String learned = im(c.server).learned.get(cid);
        if (group.isEmpty() && learned != null && im(c.server).groups.containsKey(learned)) group = learned;
        if (!group.isEmpty()) {
            ImStore.Group g = im(c.server).groups.get(group);
            if (g != null) {
                chars.clear();
                for (String m : g.members) if (m.startsWith("character_")) chars.add(m.substring("character_".length()));
            }
            if (chars.isEmpty()) throw new ApiError(404, "群聊没有角色");
            return new Conv(cid, user, storyId, group, true, chars);
        }
        if (chars.isEmpty() && learned != null && learned.startsWith("character_")) chars.add(learned.substring("character_".length()));
        if (chars.isEmpty()) throw new ApiError(404, "会话不存在");
        return new Conv(cid, user, storyId, "character_" + chars.get(0), false, chars.subList(0, 1));
    }

    /**
     * Before each message: a one-to-one message is answered when it arrives over IM (from the character it is sent
     * to, for a conversation_id not known yet too); a group message (its id in
     * message_code) is put into the group here and answered by every character of the group.
     */
    private static Object check(Call c) {
        Conv cv;
        try {
            cv = conv(c);
        } catch (ApiError e) {
            if (e.code != 404) throw e;
            // not known yet: the IM message that follows names the character
            cv = new Conv(c.str("conversation_id"), imUser(c.requireUser()), c.str("story_id", ""), "", false, Collections.emptyList());
        }
        String content = c.str("content", c.str("message_content", ""));
        String image = c.str("image_url", c.str("img_content", ""));
        if (content.isBlank() && image.isBlank()) throw new ApiError(400, "消息内容不能为空");
        if (!cv.group) {
            JsonObject p = new JsonObject();
            p.addProperty("content", content);
            p.addProperty("image", image);
            im(c.server).pending.put(cv.user + "|" + cv.id, p);
        } else {
            JsonObject m = new JsonObject();
            String code = c.str("message_code", "");
            if (!code.isEmpty()) m.addProperty("msgId", code);
            m.addProperty("from", cv.user);
            m.addProperty("to", cv.imId);
            m.addProperty("chatType", "GroupChat");
            m.addProperty("type", image.isBlank() ? "TXT" : "IMAGE");
            JsonObject body = new JsonObject();
            if (image.isBlank()) body.addProperty("msg", content);
            else body.addProperty("url", image);
            m.add("body", body);
            JsonObject ext = new JsonObject();
            ext.addProperty("type", "1");
            ext.addProperty("conversation_id", cv.id);
            ext.addProperty("story_id", cv.storyId);
            ext.addProperty("avatar", text(c.requireUser(), "avatar"));
            if (!image.isBlank()) ext.addProperty("content", image);
            m.add("ext", ext);
            JsonObject stored = im(c.server).add(m);
            for (String ch : cv.characters) {
                reply(c.server, cv, ch, ImReply.reply(character(c.server, ch), content.isBlank() ? "[图片]" : content, cv.characters.indexOf(ch)), stored);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("can_send", true);
        return out;
    }

    /** Regenerate: the character's message im_msg_id (group: under_line_msg_id) is withdrawn and answered again. */
    private static Object refresh(Call c) {
        Conv cv = conv(c);
        ImStore im = im(c.server);
        String msgId = c.str("im_msg_id", c.str("under_line_msg_id", ""));
        List<JsonObject> h = im.history(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat");
        JsonObject old = null;
        for (JsonObject m : h) if (ImStore.str(m, "msgId").equals(msgId)) old = m;
        if (old == null) {
            for (JsonObject m : h) if (ImStore.str(m, "from").startsWith("character_")) old = m;
        }
        if (old == null) throw new ApiError(404, "消息不存在");
        String ch = ImStore.str(old, "from").substring("character_".length());
        JsonObject asked = null;
        for (JsonObject m : h) {
            if (m == old) break;
            if (ImStore.str(m, "from").equals(cv.user)) asked = m;
        }
        im.recall(Collections.singletonList(old));
        String said = asked == null ? "" : text(asked);
        String answer = asked == null ? ImReply.prologue(character(c.server, ch))
            : ImReply.reply(character(c.server, ch), said, (int) (System.nanoTime() % 7) + 1);
        reply(c.server, cv, ch, answer, asked);
        return null;
    }

    /** The character's text message in the conversation, with the attributes the app reads. */
    private static JsonObject reply(Server s, Conv cv, String characterId, String text, JsonObject answering) {
        JsonObject ch = character(s, characterId);
        JsonObject ext = new JsonObject();
        ext.addProperty("avatar", avatar(s, ch, characterId));
        ext.addProperty("name", ImReply.name(ch));
        ext.addProperty("type", "2");
        ext.addProperty("conversation_id", cv.id);
        ext.addProperty("story_id", cv.storyId);
        if (answering != null) ext.addProperty("user_im_msg_id", ImStore.str(answering, "msgId"));
        int rounds = 0;
        for (JsonObject m : im(s).history(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat")) {
            if (ImStore.str(m, "from").equals(cv.user)) rounds++;
        }
        ext.addProperty("chat_rounds", rounds);
        String from = "character_" + characterId;
        return cv.group ? sendToGroup(s, from, cv.imId, text, ext) : send(s, from, cv.user, "TXT", text, null, ext);
    }

    private static JsonObject lastFrom(Server s, Conv cv, String from) {
        JsonObject last = null;
        for (JsonObject m : im(s).history(cv.user, cv.imId, cv.group ? "GroupChat" : "Chat")) {
            if (ImStore.str(m, "from").equals(from)) last = m;
        }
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

    /** The character's data (table "characters", by id or character_id); an unknown one is just a name. */
    static JsonObject character(Server s, String id) {
        JsonObject ch = s.store.byId("characters", id);
        if (ch == null) ch = s.store.find("characters", "character_id", id);
        if (ch != null) return ch;
        JsonObject o = new JsonObject();
        o.addProperty("name", "角色" + id);
        return o;
    }

    /** A character's avatar; the app drops a reply without one, so a character without art gets a placeholder URL. */
    private static String avatar(Server s, JsonObject ch, String id) {
        String a = ImReply.avatar(ch);
        return a.isEmpty() ? "/avatar/character_" + id + ".png" : a;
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
        return send(s, from, imUserOf(s, userId), "TXT", text, null, ext);
    }

    /**
     * Sends a custom message (event and attributes) to the user with this id: dating events from "dating_message",
     * reminders (story_diary_reminder, story_moment_reminder with has_red_dot, show_text, text) from character_&lt;id&gt;.
     */
    public static JsonObject sendCustom(Server s, String from, String userId, String event, JsonObject ext) {
        return send(s, from, imUserOf(s, userId), "CUSTOM", null, event, ext);
    }

    /** Sends a text message into a group from one of its members. */
    public static JsonObject sendToGroup(Server s, String from, String groupId, String text, JsonObject ext) {
        JsonObject m = message(from, groupId, "TXT", text, null, ext);
        m.addProperty("chatType", "GroupChat");
        return im(s).add(m);
    }

    /** A new IM group of the user and the characters (character ids); returns its id (the app's im_group_id). */
    public static String createGroup(Server s, String ownerUserId, String name, List<String> characterIds) {
        ImStore im = im(s);
        synchronized (im) {
            ImStore.Group g = new ImStore.Group("group_" + im.newId(), name, imUserOf(s, ownerUserId));
            im.groups.put(g.id, g);
            g.members.add(g.owner);
            for (String ch : characterIds) g.members.add("character_" + ch);
            return g.id;
        }
    }

    /** Sets the characters of a group (the owner stays). */
    public static void setGroupCharacters(Server s, String groupId, List<String> characterIds) {
        ImStore im = im(s);
        synchronized (im) {
            ImStore.Group g = im.groups.get(groupId);
            if (g == null) throw new ApiError(404, "群组不存在");
            g.members.removeIf(m -> m.startsWith("character_"));
            for (String ch : characterIds) g.members.add("character_" + ch);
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

    private static JsonObject send(Server s, String from, String to, String type, String text, String event, JsonObject ext) {
        JsonObject m = message(from, to, type, text, event, ext);
        m.addProperty("chatType", "Chat");
        return im(s).add(m);
    }

    private static JsonObject message(String from, String to, String type, String text, String event, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("from", from);
        m.addProperty("to", to);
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
