// Replacement server (stands in for the app's backend): the endpoints of messages: chat settings, diary, moments, topics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Endpoints of messages: chat settings, diary, moments, topics (filled by that part's owner; see Server for the conventions). */
public final class MsgApi {
    private MsgApi() {}

    public static void register(Server s) {
        registerChat(s);
    }

    // ---- Chat with a character and the conversation list: the user's conversation of a story,
    // its lock, the old-version import, inspiration replies, emojis, profiles of the list rows, deleting.
    // Table "conversations": {id, user_id, story_id, character_id, character_ids, im_id, remark, background_name,
    // background_url, chat_url, message_history_done, last_message, last_message_type, last_message_at, ...};
    // "legacy_messages": the old version's messages {id, conversation_id, type, message_type, content, ...}.

    /** What one inspiration reply costs (gold first, then diamonds). */
    static final int REPLY_COST = 1;

    static void registerChat(Server s) {
        s.route("/api/chat/getConfig", c -> chatConfig(c, conversationOfStory(c, c.need("story_id"))));
        s.route("/api/local-chat/conversationList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cv : conversationsOf(c)) {
                if (!"0".equals(text(cv, "conversation_list_done"))) continue;
                JsonObject story = c.server.store.byId("stories", text(cv, "story_id"));
                JsonObject o = new JsonObject();
                o.addProperty("avatar", story == null ? "" : text(story, "avatar"));
                o.addProperty("background_name", text(cv, "background_name"));
                o.addProperty("background_url", text(cv, "background_url"));
                o.addProperty("character_ids", text(cv, "character_ids").isEmpty() ? text(cv, "character_id") : text(cv, "character_ids"));
                o.addProperty("chat_url", story == null ? "" : chatUrl(story));
                o.addProperty("conversation_id", text(cv, "id"));
                o.addProperty("last_message", text(cv, "last_message"));
                o.addProperty("last_message_at", num(cv, "last_message_at"));
                o.addProperty("last_message_type", (int) num(cv, "last_message_type"));
                o.addProperty("name", story == null ? "" : text(story, "title"));
                o.addProperty("storyRemark", text(cv, "remark"));
                o.addProperty("story_id", (int) num(cv, "story_id"));
                o.addProperty("voice_duration", (int) num(cv, "voice_duration"));
                out.add(o);
            }
            return out;
        });
        s.route("/api/local-chat/pullStatus", c -> {
            JsonObject cv = ownConversation(c);
            JsonObject o = new JsonObject();
            o.addProperty("conversation_list_done", "0".equals(text(cv, "conversation_list_done")) ? 0 : 1);
            o.addProperty("message_history_done", "0".equals(text(cv, "message_history_done")) ? 0 : 1);
            return o;
        });
        s.route("/api/local-chat/messageHistory", c -> {
            JsonObject cv = ownConversation(c);
            int limit = Math.max(1, c.integer("limit", 500));
            String after = c.str("msg_id", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : c.server.store.table("legacy_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (text(m, "conversation_id").equals(text(cv, "id"))) all.add(m);
            }
            int from = 0;
            if (!after.isEmpty()) {
                while (from < all.size() && !text(all.get(from), "id").equals(after)) from++;
                from++;
            }
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + limit); i++) list.add(all.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.addProperty("next_msg_id", list.size() == 0 ? "" : text(list.get(list.size() - 1).getAsJsonObject(), "id"));
            o.addProperty("limit", limit);
            o.add("list", list);
            return o;
        });
        s.route("/api/local-chat/markPullDone", c -> {
            JsonObject cv = ownConversation(c);
            cv.addProperty("message_history".equals(c.str("type", "message_history")) ? "message_history_done" : "conversation_list_done", 1);
            return null;
        });
        s.route("/api/conversation/reply", c -> {
            JsonObject u = c.requireUser();
            JsonObject cv = c.server.store.byId("conversations", c.need("id"));
            if (cv == null || !text(cv, "user_id").equals(c.userId())) throw new ApiError(404, "会话不存在");
            pay(c.server, u, REPLY_COST, 10, "灵感回复");
            JsonObject ch = character(c.server, cv);
            String name = ch == null ? "" : text(ch, "nickname");
            String trait = ch == null ? "" : text(ch, "personality");
            JsonArray list = new JsonArray();
            list.add("（笑着看向" + name + "）今天过得怎么样？");
            list.add(name + "，我想听你讲讲" + (trait.isEmpty() ? "你自己" : "你为什么这么" + trait) + "。");
            list.add("（轻轻点头）嗯，我一直都在，" + name + "。");
            JsonObject o = new JsonObject();
            o.addProperty("conversation_id", (int) num(cv, "id"));
            o.addProperty("cost", REPLY_COST);
            o.add("suggestions", list);
            return o;
        });
        s.route("/api/chat/expList", c -> {
            c.requireUser();
            JsonObject o = new JsonObject();
            o.add("list", c.server.store.table("chat_emojis").deepCopy());
            return o;
        });
        s.route("/api/chat/characterStories", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.need("character_ids").split(",")) {
                String cid = id.trim();
                if (cid.isEmpty()) continue;
                JsonArray stories = new JsonArray();
                boolean known = false;
                for (JsonElement e : c.server.store.table("stories")) {
                    JsonObject story = e.getAsJsonObject();
                    if (!characterIds(story).contains(cid)) continue;
                    known = true;
                    for (JsonObject cv : conversationsOf(c)) {
                        if (text(cv, "story_id").equals(text(story, "id")) && text(cv, "character_id").equals(cid)) {
                            stories.add(storyCon(c.server, cv, story));
                        }
                    }
                }
                if (!known) continue;
                JsonObject item = new JsonObject();
                item.addProperty("im_group_id", "");
                item.addProperty("character_id", cid);
                item.add("stories", stories);
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("/api/chat/delete", c -> {
            JsonObject cv = ownConversation(c);
            c.server.store.table("conversations").remove(cv);
            return null;
        });
    }

    /** The user's conversation of [storyId], made on first use (its history needs no import). */
    static JsonObject conversationOfStory(Call c, String storyId) {
        Store st = c.server.store;
        JsonObject story = st.byId("stories", storyId);
        if (story == null) throw new ApiError(404, "故事不存在");
        for (JsonObject cv : conversationsOf(c)) if (text(cv, "story_id").equals(storyId)) return cv;
        List<String> ids = characterIds(story);
        JsonObject cv = new JsonObject();
        cv.addProperty("user_id", c.userId());
        cv.addProperty("story_id", storyId);
        cv.addProperty("character_id", ids.isEmpty() ? "" : ids.get(0));
        cv.addProperty("character_ids", String.join(",", ids));
        cv.addProperty("im_id", ids.isEmpty() ? "" : "character_" + ids.get(0));
        cv.addProperty("remark", "");
        cv.addProperty("background_name", "");
        cv.addProperty("background_url", "");
        cv.addProperty("message_history_done", 1);
        cv.addProperty("conversation_list_done", 1);
        cv.addProperty("created_at", System.currentTimeMillis() / 1000);
        return st.insert("conversations", cv);
    }

    /** ChatAA: the conversation's settings and the story's lock (a locked story chats only with its author). */
    static JsonObject chatConfig(Call c, JsonObject cv) {
        JsonObject story = c.server.store.byId("stories", text(cv, "story_id"));
        boolean mine = story != null && text(story, "user_id").equals(c.userId());
        boolean locked = story == null || "1".equals(text(story, "is_locked")) || !"1".equals(text(story, "status").isEmpty() ? "1" : text(story, "status"));
        JsonObject o = new JsonObject();
        o.addProperty("active_push", (int) num(cv, "active_push", 1));
        o.addProperty("background_name", text(cv, "background_name"));
        o.addProperty("background_url", text(cv, "background_url"));
        o.addProperty("conversation_id", text(cv, "id"));
        o.addProperty("enable_bubble", (int) num(cv, "enable_bubble", 1));
        o.addProperty("i_gender", (int) num(cv, "i_gender"));
        o.addProperty("i_name", text(cv, "i_name"));
        o.addProperty("i_setting", text(cv, "i_setting"));
        o.addProperty("identity_id", text(cv, "identity_id"));
        o.addProperty("pure_mode", (int) num(cv, "pure_mode"));
        o.addProperty("story_remark", text(cv, "remark"));
        o.addProperty("voice_switch", (int) num(cv, "voice_switch"));
        o.addProperty("transfer_switch", (int) num(cv, "transfer_switch", 1));
        o.addProperty("model_name", text(cv, "model_name"));
        o.addProperty("ai_model_id", text(cv, "ai_model_id"));
        o.addProperty("chat_url", story == null ? "" : chatUrl(story));
        o.add("chat_bubbles_url", bubble(cv));
        JsonObject diary = new JsonObject();
        diary.addProperty("unlock_cost", "");
        diary.addProperty("has_red_dot", MsgSetApi.diaryRedDot(c.server, c, cv));
        diary.addProperty("red_dot_type", 0);
        diary.addProperty("show_text", 0);
        diary.addProperty("text", "");
        diary.addProperty("diary_card_num", "");
        diary.addProperty("unlock_price_text", "");
        o.add("diary_reminder", diary);
        o.addProperty("diary_show", true);
        o.addProperty("moment_show", true);
        o.add("moment_reminder", redDot(num(cv, "moment_red_dot")));
        o.addProperty("voice_type", (int) num(cv, "voice_type"));
        o.addProperty("voice_name", text(cv, "voice_name"));
        o.add("voice_type_list", MsgSetApi.voiceTypes(c.server, cv));
        o.add("character_status_reminder", redDot(num(cv, "status_red_dot")));
        o.add("dating_reminder", redDot(num(cv, "dating_red_dot")));
        o.addProperty("is_locked", locked ? 1 : 0);
        o.addProperty("can_chat", !locked || mine);
        o.addProperty("can_edit", mine);
        o.addProperty("lock_message", locked ? (mine ? "角色已被锁定，修改角色后可继续聊天" : "该角色已被锁定，暂时无法聊天") : "");
        o.addProperty("memory_intensity", (int) num(cv, "memory_intensity", 1));
        o.addProperty("memory_intensity_text", text(cv, "memory_intensity_text"));
        return o;
    }

    /** Takes [cost] from the user's gold, then diamonds, each with its bill of [type] and [text]; 410 when both together fall short. */
    static void pay(Server s, JsonObject u, int cost, int type, String text) {
        long gold = num(u, "gold"), diamond = num(u, "diamond");
        if (gold + diamond < cost) throw new ApiError(410, "当前金币与极钻额度已经耗尽");
        int fromGold = (int) Math.min(gold, cost);
        if (fromGold > 0) WalletApi.change(s, u, WalletApi.GOLD, -fromGold, type, text);
        if (cost > fromGold) WalletApi.change(s, u, WalletApi.DIAMOND, fromGold - cost, type, text);
    }

    static JsonObject storyCon(Server s, JsonObject cv, JsonObject story) {
        JsonObject ch = character(s, cv);
        JsonObject o = new JsonObject();
        String avatar = ch == null ? "" : text(ch, "avatar");
        o.addProperty("avatar", avatar.isEmpty() ? text(story, "avatar") : avatar);
        o.addProperty("background_url", text(cv, "background_url"));
        o.addProperty("conversation_id", text(cv, "id"));
        o.addProperty("name", ch == null || text(ch, "nickname").isEmpty() ? text(story, "title") : text(ch, "nickname"));
        o.addProperty("story_id", text(story, "id"));
        o.addProperty("chat_url", chatUrl(story));
        o.addProperty("remark", text(cv, "remark"));
        o.addProperty("cover", text(story, "cover"));
        o.addProperty("background_name", text(cv, "background_name"));
        o.add("chat_bubbles_url", bubble(cv));
        o.addProperty("is_locked", "1".equals(text(story, "is_locked")) ? 1 : 0);
        return o;
    }

    static JsonObject bubble(JsonObject cv) {
        JsonObject b = cv.has("bubble") && cv.get("bubble").isJsonObject() ? cv.getAsJsonObject("bubble").deepCopy() : new JsonObject();
        for (String k : new String[] {"id", "name", "describe_color", "message_color", "url", "ai_url", "ai_describe_color", "ai_message_color"}) {
            if (!b.has(k)) b.addProperty(k, "");
        }
        if (!b.has("frame_type")) b.addProperty("frame_type", 0);
        return b;
    }

    static JsonObject redDot(long v) {
        JsonObject o = new JsonObject();
        o.addProperty("has_red_dot", (int) v);
        return o;
    }

    /** The character a one-to-one conversation talks to (the characters table, else its story's entry), or null. */
    static JsonObject character(Server s, JsonObject cv) {
        JsonObject row = s.store.byId("characters", text(cv, "character_id"));
        if (row != null) return row;
        JsonObject story = s.store.byId("stories", text(cv, "story_id"));
        if (story == null || !story.has("characters") || !story.get("characters").isJsonArray()) return null;
        for (JsonElement e : story.getAsJsonArray("characters")) {
            JsonObject ch = e.getAsJsonObject();
            if (text(ch, "character_id").equals(text(cv, "character_id"))) return ch;
        }
        return null;
    }

    static String chatUrl(JsonObject story) {
        return text(story, "chat_url").isEmpty() ? text(story, "detail_background") : text(story, "chat_url");
    }

    static List<String> characterIds(JsonObject story) {
        List<String> ids = new ArrayList<>();
        if (story.has("characters") && story.get("characters").isJsonArray()) {
            for (JsonElement e : story.getAsJsonArray("characters")) ids.add(text(e.getAsJsonObject(), "character_id"));
        }
        return ids;
    }

    static List<JsonObject> conversationsOf(Call c) {
        String me = c.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.server.store.table("conversations")) {
            JsonObject cv = e.getAsJsonObject();
            if (text(cv, "user_id").equals(me)) out.add(cv);
        }
        return out;
    }

    /** The caller's conversation named by conversation_id: 400 without one, 404 when it is not theirs. */
    static JsonObject ownConversation(Call c) {
        JsonObject cv = c.server.store.byId("conversations", c.need("conversation_id"));
        if (cv == null || !text(cv, "user_id").equals(c.userId())) throw new ApiError(404, "会话不存在");
        return cv;
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) { return num(o, k, 0); }

    static long num(JsonObject o, String k, long def) {
        try { return text(o, k).isEmpty() ? def : (long) Double.parseDouble(text(o, k)); } catch (NumberFormatException e) { return def; }
    }
}
