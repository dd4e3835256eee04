// Replacement server (stands in for the app's backend): the endpoints of group chat and plot.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Group chat and plot (see Server for the conventions).
 * <ul>
 * <li>A member card's detail (/api/character/detail; the cards and group stories themselves are made by MineApi's
 * /api/character/add|edit and /api/story/add|edit, the story detail is HomeApi's; a group story's "characters" are
 * {character_id, weigh, prologue}). The table "work_types" of seed-groupplot.json serves HomeApi's /api/story/work-types.</li>
 * <li>Group chat: /api/group-chat/getConfig makes the user's conversation of a group story (a row of "conversations" with its im_group_id, so the chat settings find it) and its
 * IM group (the user and each member as IM user character_&lt;id&gt;); the chat's own calls (check, sendPrologue, continue,
 * refresh, recall, restart, reply) under /api/group-chat/; the members answer in the group over IM.
 * /api/group-chat/groupStories gives the conversation list its rows.</li>
 * <li>Plot: list, favorite, detail (table "plots", seed-groupplot.json), /api/plot/getConfig (the user's plot conversation,
 * a row of "conversations" with plot_id, made by a fusion task that /api/plot/fusion/status runs), characterStories,
 * delete, and the plot chat (check, sendPrologue, continue, refresh, recall, restart); the character answers over IM
 * from plot_character_&lt;characterId&gt;_&lt;plotId&gt;.</li>
 * </ul>
 * Replies come from ImReply (the stand-in for the language model).
 */
public final class GroupPlotApi {
    private GroupPlotApi() {}

    public static void register(Server s) {
        Store st = s.store;
        s.route("/api/character/detail", c -> {
            JsonObject ch = st.byId("characters", c.need("id"));
            if (ch == null) throw new ApiError(404, "角色不存在");
            // CreateCharacterBean reads these as numbers.
            JsonObject o = ch.deepCopy();
            for (String k : new String[] {"voice_id", "created_at", "updated_at", "status", "gender", "user_id"}) {
                try { o.addProperty(k, (long) Double.parseDouble(str(ch, k))); } catch (NumberFormatException e) { o.addProperty(k, 0); }
            }
            return o;
        });
        s.route("/api/group-chat/getConfig", c -> groupConfig(s, c, groupChat(s, c)));
        s.route("/api/group-chat/groupStories", c -> groupStories(s, c));
        for (String action : new String[] {"check", "sendPrologue", "continue", "refresh", "recall", "restart", "reply"}) {
            s.route("/api/group-chat/" + action, c -> groupChatAction(s, c, action, myGroupChat(st, c)));
        }

        s.route("/api/plot/list", c -> {
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            JsonArray all = st.table("plots"), list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(plotItem(st, c, all.get(i).getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            JsonObject p = new JsonObject();
            p.addProperty("page", page);
            p.addProperty("page_size", size);
            p.addProperty("total", all.size());
            out.add("pagination", p);
            return out;
        });
        s.route("/api/plot/favorite", c -> {
            JsonObject plot = plot(st, c.need("id"));
            JsonArray favs = array(plot, "favorited_by");
            String me = c.userId();
            favs.remove(new com.google.gson.JsonPrimitive(me));
            if (c.bool("status")) favs.add(me);
            return plotItem(st, c, plot);
        });
        s.route("/api/plot/detail", c -> {
            JsonObject plot = plot(st, c.need("id"));
            JsonObject d = plotItem(st, c, plot);
            for (String k : new String[] {"character_role", "core_plot", "current_event", "current_relationship", "prologue", "user_role", "world_setting"}) {
                d.addProperty(k, str(plot, k));
            }
            d.addProperty("status", 1);
            return d;
        });
        s.route("/api/plot/getConfig", c -> plotConfig(st, c, plotChat(st, c)));
        s.route("/api/plot/fusion/status", c -> {
            JsonObject chat = st.find("conversations", "task_id", c.need("task_id"));
            if (chat == null || !c.userId().equals(str(chat, "user_id"))) throw new ApiError(404, "任务不存在");
            // The fusion (the plot's setting joined to the character) is done when it is asked for.
            chat.addProperty("fusion_status", "success");
            JsonObject out = new JsonObject();
            out.addProperty("task_id", str(chat, "task_id"));
            out.addProperty("status", "success");
            out.addProperty("error_message", "");
            return out;
        });
        s.route("/api/plot/characterStories", c -> {
            String me = c.userId();
            JsonArray list = new JsonArray();
            for (String cid : c.need("character_ids").split(",")) {
                JsonArray plots = new JsonArray();
                for (JsonElement e : st.table("conversations")) {
                    JsonObject chat = e.getAsJsonObject();
                    if (!me.equals(str(chat, "user_id")) || !cid.trim().equals(str(chat, "character_id"))) continue;
                    JsonObject plot = st.byId("plots", str(chat, "plot_id"));
                    if (plot == null) continue;
                    JsonObject p = plotConfig(st, c, chat);
                    p.addProperty("plots_id", str(plot, "id"));
                    p.addProperty("title", str(plot, "title"));
                    p.addProperty("avatar", str(plot, "chat_url"));
                    p.addProperty("nickname", characterName(st, plot, cid.trim()));
                    plots.add(p);
                }
                JsonObject sec = new JsonObject();
                sec.addProperty("character_id", cid.trim());
                sec.add("plots", plots);
                list.add(sec);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.route("/api/plot/delete", c -> {
            JsonObject chat = myPlotChat(st, c);
            st.table("conversations").remove(chat);
            return "删除成功";
        });
        for (String action : new String[] {"check", "sendPrologue", "continue", "refresh", "recall", "restart"}) {
            s.route("/api/plot/" + action, c -> plotChatAction(s, c, action, myPlotChat(st, c)));
        }
    }

    private static JsonObject story(Store st, String id) {
        JsonObject story = st.byId("stories", id);
        if (story == null) throw new ApiError(404, "故事不存在");
        return story;
    }

    /** The story's members in their order (weigh). */
    static List<JsonObject> members(Store st, JsonObject story) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(story, "characters")) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Integer.compare(a.get("weigh").getAsInt(), b.get("weigh").getAsInt()));
        return out;
    }

    // ---- group chat

    private static JsonObject groupChat(Server s, Call c) {
        Store st = s.store;
        String user = c.userId();
        JsonObject story = story(st, c.need("story_id"));
        if (array(story, "characters").size() == 0) throw new ApiError(400, "该故事不是群聊");
        for (JsonElement e : st.table("conversations")) {
            JsonObject g = e.getAsJsonObject();
            if (user.equals(str(g, "user_id")) && str(story, "id").equals(str(g, "story_id")) && !str(g, "im_group_id").isEmpty()) return g;
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject m : members(st, story)) ids.add(str(m, "character_id"));
        JsonObject g = new JsonObject();
        g.addProperty("user_id", user);
        g.addProperty("story_id", str(story, "id"));
        g.addProperty("im_group_id", ImApi.createGroup(s, user, str(story, "title"), ids));
        g.addProperty("character_ids", String.join(",", ids));
        g.addProperty("remark", "");
        g.addProperty("background_name", "");
        g.addProperty("background_url", "");
        g.addProperty("pure_mode", 0);
        g.addProperty("prologue_sent", false);
        g.addProperty("round", 0);
        return st.insert("conversations", g);
    }

    private static JsonObject groupConfig(Server s, Call c, JsonObject g) {
        Store st = s.store;
        JsonObject story = story(st, str(g, "story_id"));
        JsonObject u = c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", str(g, "id"));
        o.addProperty("im_group_id", str(g, "im_group_id"));
        o.addProperty("story_id", str(story, "id"));
        o.addProperty("name", str(story, "title"));
        o.addProperty("story_remark", str(g, "remark"));
        o.addProperty("avatar", str(story, "avatar"));
        o.addProperty("chat_url", str(story, "chat_url"));
        o.addProperty("description", str(story, "description"));
        o.addProperty("background_name", str(g, "background_name"));
        o.addProperty("background_url", str(g, "background_url"));
        o.addProperty("type", 2);
        o.addProperty("pure_mode", g.has("pure_mode") ? g.get("pure_mode").getAsInt() : 0);
        o.addProperty("i_name", str(u, "name"));
        o.addProperty("i_gender", u.has("gender") ? u.get("gender").getAsInt() : 0);
        o.addProperty("i_setting", "");
        o.addProperty("identity_id", "");
        o.addProperty("ai_model_id", "");
        o.addProperty("model_name", "");
        JsonArray chars = new JsonArray();
        for (JsonObject m : members(st, story)) {
            JsonObject ch = st.byId("characters", str(m, "character_id"));
            if (ch == null) continue;
            JsonObject x = new JsonObject();
            x.addProperty("id", Integer.parseInt(str(ch, "id")));
            x.addProperty("nickname", str(ch, "nickname"));
            x.addProperty("avatar", str(ch, "avatar"));
            chars.add(x);
        }
        o.add("characters", chars);
        o.add("chat_bubbles_url", bubble());
        // A story its owner has made private, or taken down, stays readable but no longer takes messages.
        boolean locked = !c.userId().equals(str(story, "user_id")) && story.has("status") && story.get("status").getAsInt() != 1;
        o.addProperty("is_locked", locked ? 1 : 0);
        o.addProperty("can_chat", !locked);
        o.addProperty("can_edit", c.userId().equals(str(story, "user_id")));
        o.addProperty("lock_message", locked ? "该群聊已被下架" : "");
        return o;
    }

    /** The conversation list's rows of the user's group chats (ConversationListUserInfoBean), by IM group id. */
    private static JsonObject groupStories(Server s, Call c) {
        String user = c.userId();
        JsonArray list = new JsonArray();
        for (String gid : c.need("im_group_ids").split(",")) {
            for (JsonElement e : s.store.table("conversations")) {
                JsonObject g = e.getAsJsonObject();
                if (!user.equals(str(g, "user_id")) || !gid.trim().equals(str(g, "im_group_id"))) continue;
                JsonObject story = s.store.byId("stories", str(g, "story_id"));
                if (story == null) continue;
                JsonObject sc = new JsonObject();
                sc.addProperty("avatar", str(story, "avatar"));
                sc.addProperty("cover", str(story, "cover"));
                sc.addProperty("name", str(story, "title"));
                sc.addProperty("story_id", str(story, "id"));
                sc.addProperty("conversation_id", str(g, "id"));
                sc.addProperty("chat_url", str(story, "chat_url"));
                sc.addProperty("remark", str(g, "remark"));
                sc.addProperty("background_name", str(g, "background_name"));
                sc.addProperty("background_url", str(g, "background_url"));
                sc.add("chat_bubbles_url", bubble());
                sc.addProperty("is_locked", story.has("status") && story.get("status").getAsInt() != 1 ? 1 : 0);
                JsonArray stories = new JsonArray();
                stories.add(sc);
                JsonObject item = new JsonObject();
                item.addProperty("im_group_id", gid.trim());
                item.addProperty("character_id", "");
                item.add("stories", stories);
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The user's group conversation named by conversation_id, else by story_id. */
    private static JsonObject myGroupChat(Store st, Call c) {
        String user = c.userId();
        String id = c.str("conversation_id"), storyId = c.str("story_id");
        for (JsonElement e : st.table("conversations")) {
            JsonObject g = e.getAsJsonObject();
            if (!user.equals(str(g, "user_id")) || str(g, "im_group_id").isEmpty()) continue;
            if (id != null ? id.equals(str(g, "id")) : str(g, "story_id").equals(storyId)) return g;
        }
        throw new ApiError(404, "会话不存在");
    }

    private static Object groupChatAction(Server s, Call c, String action, JsonObject g) {
        Store st = s.store;
        JsonObject story = story(st, str(g, "story_id"));
        List<JsonObject> members = members(st, story);
        String group = str(g, "im_group_id"), me = ImApi.imUser(c.requireUser());
        switch (action) {
            case "sendPrologue":
                if (g.get("prologue_sent").getAsBoolean()) return "";
                g.addProperty("prologue_sent", true);
                for (JsonObject m : members) {
                    JsonObject ch = st.byId("characters", str(m, "character_id"));
                    String text = str(m, "prologue").isEmpty() ? ImReply.prologue(ch) : str(m, "prologue");
                    ImApi.send(s, groupMessage(memberIm(m), group, text, memberAttrs(g, ch)));
                }
                return "";
            case "check": {
                String text = c.str("message_content", "");
                if (text.isBlank() && c.str("img_content", "").isBlank()) throw new ApiError(400, "消息不能为空");
                checkWords(st, text);
                ImApi.charge(s, c);
                String said = text.isBlank() ? "[图片]" : text;
                g.addProperty("last_text", said);
                // Members named with @ answer; a message that names nobody is answered by every member.
                List<JsonObject> answering = new ArrayList<>();
                for (JsonObject m : members) {
                    JsonObject ch = st.byId("characters", str(m, "character_id"));
                    if (ch != null && text.contains("@" + str(ch, "nickname"))) answering.add(m);
                }
                if (answering.isEmpty()) answering = members;
                int round = g.get("round").getAsInt();
                g.addProperty("round", round + 1);
                List<JsonObject> replies = new ArrayList<>();
                for (JsonObject m : answering) {
                    JsonObject ch = st.byId("characters", str(m, "character_id"));
                    replies.add(groupMessage(memberIm(m), group, ImReply.reply(ch, said, round), memberAttrs(g, ch)));
                }
                // The app sends the message to the group after this answer; the members answer once it is there.
                String code = c.str("message_code", "");
                afterUserMessage(s, () -> !code.isEmpty() && ImApi.message(s, code) != null, replies);
                return new JsonObject();
            }
            case "continue": {
                ImApi.charge(s, c);
                // The members take turns to carry the talk on.
                int round = g.get("round").getAsInt();
                JsonObject m = members.get(Math.floorMod(round, members.size()));
                JsonObject ch = st.byId("characters", str(m, "character_id"));
                ImApi.send(s, groupMessage(memberIm(m), group, ImReply.follow(ch, str(g, "last_text")), memberAttrs(g, ch)));
                g.addProperty("round", round + 1);
                return "";
            }
            case "refresh": {
                String msgId = c.str("under_line_msg_id", c.str("im_msg_id", ""));
                JsonObject old = ImApi.message(s, msgId);
                if (old == null || !group.equals(str(old, "to"))) throw new ApiError(404, "消息不存在");
                ImApi.charge(s, c);
                ImApi.im(s).recall(java.util.Collections.singletonList(old));
                for (JsonObject m : members) {
                    if (!memberIm(m).equals(str(old, "from"))) continue;
                    JsonObject ch = st.byId("characters", str(m, "character_id"));
                    int variant = str(old, "msgId").chars().sum();
                    ImApi.send(s, groupMessage(memberIm(m), group, ImReply.reply(ch, str(g, "last_text"), variant), memberAttrs(g, ch)));
                }
                return "";
            }
            case "recall": {
                // The user's last message and what the members said after it are taken back.
                List<JsonObject> h = ImApi.im(s).history(me, group, "GroupChat");
                int i = h.size() - 1;
                while (i >= 0 && !me.equals(str(h.get(i), "from"))) i--;
                if (i >= 0) ImApi.im(s).recall(new ArrayList<>(h.subList(i, h.size())));
                g.remove("last_text");
                return "";
            }
            case "restart":
                ImApi.im(s).state(me, group, "GroupChat").clearedBefore = ImApi.im(s).nextTime();
                g.addProperty("prologue_sent", false);
                g.addProperty("round", 0);
                g.remove("last_text");
                return "";
            default: { // reply: what the user might say next (paid like a message)
                ImApi.charge(s, c);
                JsonArray list = new JsonArray();
                String last = str(g, "last_text");
                for (JsonObject m : members) {
                    JsonObject ch = st.byId("characters", str(m, "character_id"));
                    String name = ch == null ? "" : str(ch, "nickname");
                    list.add(last.isEmpty() ? "@" + name + " 你今天过得怎么样？" : "@" + name + " 你觉得“" + shorten(last) + "”怎么样？");
                }
                return list;
            }
        }
    }

    private static String shorten(String text) { return text.length() > 10 ? text.substring(0, 10) + "…" : text; }

    private static String memberIm(JsonObject m) { return "character_" + str(m, "character_id"); }

    private static JsonObject memberAttrs(JsonObject g, JsonObject ch) {
        JsonObject ext = new JsonObject();
        String avatar = str(ch, "avatar");
        ext.addProperty("avatar", avatar.isEmpty() ? "/avatar/character_" + str(ch, "id") + ".png" : avatar);
        ext.addProperty("name", str(ch, "nickname"));
        ext.addProperty("conversation_id", str(g, "id"));
        ext.addProperty("story_id", str(g, "story_id"));
        ext.addProperty("type", "2");
        return ext;
    }

    private static JsonObject groupMessage(String from, String group, String text, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("from", from);
        m.addProperty("to", group);
        m.addProperty("chatType", "GroupChat");
        m.addProperty("type", "TXT");
        JsonObject body = new JsonObject();
        body.addProperty("msg", text);
        m.add("body", body);
        m.add("ext", ext);
        return m;
    }

    /**
     * The app sends its message over IM after the check answers; the answers go out once that message has arrived,
     * so that they follow it (none when it never arrives within 30 s).
     */
    private static void afterUserMessage(Server s, java.util.function.BooleanSupplier arrived, List<JsonObject> answers) {
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 30000;
            try {
                while (System.currentTimeMillis() < end && !arrived.getAsBoolean()) Thread.sleep(20);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            if (!arrived.getAsBoolean()) return;
            for (JsonObject m : answers) ImApi.send(s, m);
        }, "group-plot-reply");
        t.setDaemon(true);
        t.start();
    }

    // ---- plot

    private static JsonObject plot(Store st, String id) {
        JsonObject plot = st.byId("plots", id);
        if (plot == null) throw new ApiError(404, "剧情不存在");
        return plot;
    }

    private static JsonObject plotItem(Store st, Call c, JsonObject plot) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "title", "description", "chat_url", "detail_url"}) o.addProperty(k, str(plot, k));
        o.addProperty("display_order", plot.has("display_order") ? plot.get("display_order").getAsInt() : 0);
        JsonArray favs = array(plot, "favorited_by");
        boolean mine = c.user != null && favs.contains(new com.google.gson.JsonPrimitive(c.userId()));
        o.addProperty("is_favorited", mine ? 1 : 0);
        o.addProperty("like_count", String.valueOf(favs.size()));
        int players = 0;
        for (JsonElement e : st.table("conversations")) if (str(plot, "id").equals(str(e.getAsJsonObject(), "plot_id"))) players++;
        o.addProperty("play_user_count", String.valueOf(players));
        o.addProperty("status", "1");
        JsonObject pub = new JsonObject();
        JsonObject u = st.user(str(plot, "user_id"));
        pub.addProperty("user_id", str(plot, "user_id"));
        pub.addProperty("name", u == null ? "官方" : str(u, "name"));
        pub.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        pub.addProperty("uid", u == null ? "0" : str(u, "uid"));
        o.add("publisher", pub);
        return o;
    }

    /** The user's conversation of a plot with a character: made on first use, with a fusion task to run. */
    private static JsonObject plotChat(Store st, Call c) {
        String user = c.userId();
        JsonObject plot = plot(st, c.need("plot_id"));
        String cid = c.need("character_id");
        for (JsonElement e : st.table("conversations")) {
            JsonObject x = e.getAsJsonObject();
            if (user.equals(str(x, "user_id")) && str(plot, "id").equals(str(x, "plot_id")) && cid.equals(str(x, "character_id"))) return x;
        }
        JsonObject x = new JsonObject();
        x.addProperty("user_id", user);
        x.addProperty("plot_id", str(plot, "id"));
        x.addProperty("character_id", cid);
        x.addProperty("fusion_status", "pending");
        x.addProperty("task_id", "fusion_" + user + "_" + str(plot, "id") + "_" + cid);
        x.addProperty("prologue_sent", false);
        return st.insert("conversations", x);
    }

    private static JsonObject plotConfig(Store st, Call c, JsonObject x) {
        JsonObject plot = plot(st, str(x, "plot_id"));
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", str(x, "id"));
        o.addProperty("conversation_type", 3);
        o.addProperty("plot_id", str(plot, "id"));
        o.addProperty("character_id", str(x, "character_id"));
        o.addProperty("story_id", str(plot, "story_id"));
        o.addProperty("chat_url", str(plot, "chat_url"));
        o.addProperty("background_name", str(x, "background_name"));
        o.addProperty("background_url", str(x, "background_url"));
        o.add("chat_bubbles_url", bubble());
        o.addProperty("fusion_status", str(x, "fusion_status"));
        o.addProperty("task_id", str(x, "task_id"));
        boolean locked = plot.has("status") && plot.get("status").getAsInt() != 1;
        o.addProperty("is_locked", locked ? 1 : 0);
        o.addProperty("can_chat", !locked);
        o.addProperty("can_edit", false);
        o.addProperty("lock_message", locked ? "该剧情已下架" : "");
        return o;
    }

    private static JsonObject plotChatOf(Store st, Call c) {
        String id = c.str("conversation_id", c.str("id"));
        JsonObject x = id == null ? null : st.byId("conversations", id);
        return x != null && !str(x, "plot_id").isEmpty() && c.user != null && str(c.user, "id").equals(str(x, "user_id")) ? x : null;
    }

    private static JsonObject myPlotChat(Store st, Call c) {
        c.requireUser();
        JsonObject x = plotChatOf(st, c);
        if (x == null) throw new ApiError(404, "会话不存在");
        return x;
    }

    /** The character as the plot plays it: its card (when it is one) with the plot's setting for its lines. */
    private static JsonObject plotCharacter(Store st, JsonObject plot, String cid) {
        JsonObject ch = st.byId("characters", cid);
        JsonObject o = ch == null ? new JsonObject() : ch.deepCopy();
        String name = characterName(st, plot, cid);
        o.addProperty("name", name);
        o.addProperty("description", roles(str(plot, "current_event"), name));
        o.addProperty("setting", roles(str(plot, "world_setting"), name));
        o.addProperty("personality", roles(str(plot, "character_role"), name));
        return o;
    }

    /** The plot's text with {{char}} as the character's name and {{user}} as "你" (as PlotListAdapter shows them). */
    private static String roles(String text, String name) {
        return text.replace("{{user}}", "你").replace("{{char}}", name);
    }

    private static String characterName(Store st, JsonObject plot, String cid) {
        JsonObject ch = st.byId("characters", cid);
        String n = ch == null ? "" : str(ch, "nickname").isEmpty() ? str(ch, "name") : str(ch, "nickname");
        return n.isEmpty() ? "TA" : n;
    }

    private static Object plotChatAction(Server s, Call c, String action, JsonObject x) {
        Store st = s.store;
        JsonObject plot = plot(st, str(x, "plot_id"));
        String cid = str(x, "character_id");
        JsonObject ch = plotCharacter(st, plot, cid);
        String peer = "plot_character_" + cid + "_" + str(plot, "id");
        String user = c.userId();
        if (!"success".equals(str(x, "fusion_status"))) throw new ApiError(400, "剧情准备中，请稍后");
        JsonObject ext = new JsonObject();
        ext.addProperty("avatar", str(plot, "chat_url").isEmpty() ? "/avatar/" + peer + ".png" : str(plot, "chat_url"));
        ext.addProperty("name", str(ch, "name"));
        ext.addProperty("conversation_id", str(x, "id"));
        switch (action) {
            case "sendPrologue": {
                if (x.get("prologue_sent").getAsBoolean()) return "";
                x.addProperty("prologue_sent", true);
                JsonObject desc = ext.deepCopy();
                desc.addProperty("content", roles(str(plot, "description"), str(ch, "name")));
                ImApi.sendCustom(s, peer, user, "plot_description", desc);
                String p = str(plot, "prologue");
                ImApi.sendText(s, peer, user, p.isEmpty() ? ImReply.prologue(ch) : roles(p, str(ch, "name")), ext);
                return "";
            }
            case "check": {
                String text = c.str("content", "");
                if (text.isBlank()) throw new ApiError(400, "消息不能为空");
                checkWords(st, text);
                ImApi.charge(s, c);
                x.addProperty("last_text", text);
                String me = ImApi.imUser(c.requireUser());
                int before = sentBy(s, me, peer);
                JsonObject body = new JsonObject();
                body.addProperty("msg", ImReply.reply(ch, text, 0));
                JsonObject answer = new JsonObject();
                answer.addProperty("from", peer);
                answer.addProperty("to", me);
                answer.addProperty("chatType", "Chat");
                answer.addProperty("type", "TXT");
                answer.add("body", body);
                answer.add("ext", ext);
                afterUserMessage(s, () -> sentBy(s, me, peer) > before, java.util.Collections.singletonList(answer));
                JsonObject out = new JsonObject();
                out.addProperty("can_send", true);
                return out;
            }
            case "continue":
                ImApi.charge(s, c);
                ImApi.sendText(s, peer, user, ImReply.follow(ch, str(x, "last_text")), ext);
                return "";
            case "refresh": {
                ImApi.charge(s, c);
                x.addProperty("variant", (x.has("variant") ? x.get("variant").getAsInt() : 0) + 1);
                ImApi.sendText(s, peer, user, ImReply.reply(ch, str(x, "last_text"), x.get("variant").getAsInt()), ext);
                return "";
            }
            case "recall":
                x.remove("last_text");
                return "";
            case "restart":
                x.addProperty("prologue_sent", false);
                x.remove("last_text");
                return "";
            default:
                throw new ApiError(404, "不支持的操作");
        }
    }

    private static int sentBy(Server s, String user, String peer) {
        int n = 0;
        for (JsonObject m : ImApi.im(s).history(user, peer, "Chat")) if (user.equals(str(m, "from"))) n++;
        return n;
    }

    // ---- helpers

    /** A message with a word of "sensitive_words" (the moderation stand-in's list) is refused. */
    private static void checkWords(Store st, String text) {
        for (JsonElement w : st.table("sensitive_words")) if (text.contains(w.getAsString())) throw new ApiError(400, "消息包含违规内容");
    }

    private static JsonObject bubble() {
        JsonObject b = new JsonObject();
        for (String k : new String[] {"id", "name", "url", "ai_url"}) b.addProperty(k, "");
        b.addProperty("describe_color", "#999999");
        b.addProperty("message_color", "#1D1D1F");
        b.addProperty("ai_describe_color", "#999999");
        b.addProperty("ai_message_color", "#333333");
        b.addProperty("frame_type", 0);
        return b;
    }

    private static JsonArray array(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
