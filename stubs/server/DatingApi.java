// Replacement server (stands in for the app's backend): the endpoints of dating, companion, lovely house, meet TA.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Endpoints of dating, companion, lovely house, meet TA (seed data in seed-dating.json).
 * <ul>
 * <li>Dating (table "datings"): /api/dating/unlock spends one dating card (users' "dating_card_num", DEFAULT_CARDS when
 * unset) or DATING_COST diamonds and makes a dating of three scenes at places of "dating_places" (scene status 1 locked,
 * 2 first choice open, 3 second choice open, 4 done); /api/dating/scene/unlock opens a scene once the one before is done;
 * /api/dating/dialogue/select takes round 1 then round 2 of a scene; /api/dating/memory-card makes the card once every
 * scene is done. Each step is announced over IM from "dating_message" as the text the app waits for (dating,
 * dating_scene, dating_continue, dating_end, dating_memory_card; attributes dating_id, scene_id, conversation_id). The
 * texts come from the character's data and the user's choices (there is no language model here).</li>
 * <li>Companion: ambient sounds, candidates (the stories the user chats with), corpora by mode and type, stats, records
 * (table "companion_records").</li>
 * <li>Lovely house: one cat per user (table "cats"): adopt, enter/leave, cat detail, interact (daily free limits,
 * paid feeding in gold or diamonds, growth through "cat_stages" with their gold rewards, request_id answered once),
 * roles of the user's chats.</li>
 * <li>Meet TA: labels of the public stories, and a random public story of a label.</li>
 * </ul>
 */
public final class DatingApi {
    private DatingApi() {}

    /** Diamonds one dating costs when the user has no dating card. */
    static final int DATING_COST = 10;
    /** Dating cards a user has before any are used. */
    static final int DEFAULT_CARDS = 1;
    /** What a paid feeding costs (gold or diamonds). */
    static final int PAID_FEED_COST = 10;
    static final int FEED_LIMIT = 3, PET_LIMIT = 5, PLAY_LIMIT = 3;
    static final String FROM = "dating_message";

    public static void register(Server s) {
        Store st = s.store;
        // ---- dating
        s.route("/api/dating/list", c -> {
            JsonObject cv = conversation(c);
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("datings")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "user_id").equals(c.userId()) && str(d, "conversation_id").equals(str(cv, "id"))) all.add(0, d);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(record(all.get(i)));
            JsonObject ch = character(s, cv);
            JsonObject o = new JsonObject();
            o.addProperty("avatar", ImReply.avatar(ch));
            o.addProperty("nickname", name(ch));
            o.addProperty("cost", String.valueOf(DATING_COST));
            o.addProperty("dating_card_num", String.valueOf(cards(c.requireUser())));
            o.add("list", list);
            o.addProperty("page", page);
            o.addProperty("page_size", size);
            o.addProperty("total", all.size());
            return o;
        });
        s.route("/api/dating/unlock", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            int cards = cards(u);
            if (cards > 0) u.addProperty("dating_card_num", cards - 1);
            else if (num(u, "diamond") >= DATING_COST) WalletApi.change(s, u, WalletApi.DIAMOND, -DATING_COST, 5, "解锁约会");
            else throw new ApiError(410, "约会卡不足，极钻余额不足");
            // A new dating ends the one still open in this conversation.
            for (JsonElement e : st.table("datings")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "user_id").equals(c.userId()) && str(d, "conversation_id").equals(str(cv, "id"))) d.addProperty("status", 3);
            }
            JsonObject d = newDating(s, c, cv);
            String first = str(d.getAsJsonArray("scenes").get(0).getAsJsonObject(), "id");
            announce(s, c, "dating", d, first);
            JsonObject o = new JsonObject();
            o.addProperty("conversation_id", str(cv, "id"));
            o.addProperty("dating_id", str(d, "id"));
            o.addProperty("status", 1);
            o.addProperty("task_id", "dating_" + str(d, "id"));
            return o;
        });
        s.route("/api/dating/event-data", c -> {
            JsonObject d = dating(c, c.str("dating_id"), c.str("scene_id"));
            JsonObject scene = scene(d, c.str("scene_id"));
            JsonArray scenes = d.getAsJsonArray("scenes");
            JsonArray list = new JsonArray();
            JsonObject next = null;
            for (int i = 0; i < scenes.size(); i++) {
                JsonObject x = scenes.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String k : new String[]{"id", "chapter", "location", "description", "background_key", "status"}) item.add(k, x.get(k));
                list.add(item);
                if (scene != null && x == scene && i + 1 < scenes.size()) {
                    JsonObject n = scenes.get(i + 1).getAsJsonObject();
                    next = new JsonObject();
                    next.add("id", n.get("id"));
                    next.add("location", n.get("location"));
                    next.add("status", n.get("status"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_memory_card_generated", d.has("memory_card") ? 1 : 0);
            o.add("list", list);
            o.add("dating_scene", scene == null ? null : scene.get("dating_scene"));
            o.add("dating_continue", scene == null ? null : scene.get("dating_continue"));
            o.add("dating_end", scene == null ? null : scene.get("dating_end"));
            o.add("next", next);
            o.addProperty("scene_image", "");
            o.addProperty("avatar", str(d, "avatar"));
            return o;
        });
        s.route("/api/dating/scene/unlock", c -> {
            JsonObject d = dating(c, null, c.need("scene_id"));
            JsonObject scene = scene(d, c.need("scene_id"));
            JsonArray scenes = d.getAsJsonArray("scenes");
            int i = 0;
            while (scenes.get(i).getAsJsonObject() != scene) i++;
            if (i > 0 && num(scenes.get(i - 1).getAsJsonObject(), "status") != 4) throw new ApiError(400, "请先完成上一幕");
            if (num(scene, "status") == 1) {
                scene.addProperty("status", 2);
                scene.add("dating_scene", sceneText(d, scene));
                d.addProperty("current_scene", str(scene, "id"));
            }
            announce(s, c, "dating_scene", d, str(scene, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("task_id", "scene_" + str(scene, "id"));
            o.addProperty("event", "dating_scene");
            o.addProperty("status", "success");
            o.addProperty("scene_id", str(scene, "id"));
            o.addProperty("conversation_id", str(d, "conversation_id"));
            return o;
        });
        s.route("/api/dating/dialogue/select", c -> {
            JsonObject d = dating(c, null, c.need("scene_id"));
            JsonObject scene = scene(d, c.need("scene_id"));
            int round = c.integer("selection_round", 0), index = c.integer("option_index", -1);
            int status = num(scene, "status");
            if (round != 1 && round != 2 || status != round + 1) throw new ApiError(400, "当前不能选择");
            JsonObject asked = scene.getAsJsonObject(round == 1 ? "dating_scene" : "dating_continue");
            JsonArray options = asked.getAsJsonArray("reply_options");
            if (index < 0 || index >= options.size()) throw new ApiError(400, "选项不存在");
            String reply = options.get(index).getAsString();
            asked.addProperty("selected_option_index", index);
            asked.addProperty("selected_reply", reply);
            if (round == 1) scene.add("dating_continue", continueText(d, scene, reply));
            else scene.add("dating_end", endText(d, scene, reply));
            scene.addProperty("status", status + 1);
            announce(s, c, round == 1 ? "dating_continue" : "dating_end", d, str(scene, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("conversation_id", num(d, "conversation_id"));
            o.addProperty("event", round == 1 ? "dating_continue" : "dating_end");
            o.addProperty("option_index", index);
            o.addProperty("scene_id", num(scene, "id"));
            o.addProperty("selection_round", round);
            o.addProperty("status", "success");
            o.addProperty("task_id", "select_" + str(scene, "id") + "_" + round);
            return o;
        });
        s.route("/api/dating/memory-card", c -> {
            JsonObject d = dating(c, c.need("dating_id"), null);
            for (JsonElement e : d.getAsJsonArray("scenes")) {
                if (num(e.getAsJsonObject(), "status") != 4) throw new ApiError(400, "约会尚未完成");
            }
            if (!d.has("memory_card")) {
                d.add("memory_card", memoryCard(d));
                d.addProperty("is_completed", 1);
                d.addProperty("status", 3);
                announce(s, c, "dating_memory_card", d, str(d, "current_scene"));
            }
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("avatar", str(d, "avatar"));
            o.addProperty("character_name", str(d, "character_name"));
            o.addProperty("conversation_id", str(d, "conversation_id"));
            o.addProperty("cost", DATING_COST);
            o.addProperty("dating_card_num", String.valueOf(cards(u)));
            o.addProperty("dating_id", num(d, "id"));
            o.addProperty("event", "dating_memory_card");
            o.add("memory_card", d.get("memory_card"));
            o.addProperty("status", "success");
            o.addProperty("task_id", "memory_" + str(d, "id"));
            o.addProperty("user_avatar", str(u, "avatar"));
            return o;
        });

        // ---- companion
        s.route("/api/companions/ambient-sounds", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("ambient_sounds")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("status", false);
                list.add(o);
            }
            return wrap(list);
        });
        s.route("/api/companions/candidates", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject story : chatStories(c)) {
                JsonObject o = new JsonObject();
                o.addProperty("avatar", ImReply.avatar(story));
                o.addProperty("name", str(story, "title"));
                o.addProperty("story_id", str(story, "id"));
                o.addProperty("status", false);
                o.addProperty("chat_status", str(story, "description"));
                list.add(o);
            }
            return wrap(list);
        });
        s.route("/api/companions/stats/start", c -> {
            JsonObject u = c.requireUser();
            String key = "companion_starts_" + c.integer("mode", 0);
            u.addProperty(key, num(u, key) + 1);
            return null;
        });
        s.route("/api/companions/corpora", c -> {
            c.requireUser();
            int mode = c.integer("mode", 0), type = c.integer("type", 1);
            List<JsonObject> own = new ArrayList<>(), any = new ArrayList<>();
            for (JsonElement e : st.table("companion_corpora")) {
                JsonObject x = e.getAsJsonObject();
                if (num(x, "type") != type) continue;
                if (num(x, "mode") == mode) own.add(x);
                else if (num(x, "mode") == 0) any.add(x);
            }
            List<JsonObject> pick = own.isEmpty() ? any : own;
            if (pick.isEmpty()) throw new ApiError(404, "暂无语料");
            JsonObject x = pick.get(st.random.nextInt(pick.size()));
            JsonObject o = new JsonObject();
            o.addProperty("content", str(x, "content"));
            o.addProperty("id", num(x, "id"));
            o.addProperty("mode", mode);
            o.addProperty("type", type);
            return o;
        });
        s.route("/api/companions/records", c -> {
            JsonObject u = c.requireUser();
            JsonObject story = st.byId("stories", c.need("story_id"));
            if (story == null) throw new ApiError(404, "角色不存在");
            int mode = c.integer("mode", 0), status = c.integer("status", 1);
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(st.nextId("companion_records")));
            r.addProperty("user_id", str(u, "id"));
            r.addProperty("conversation_id", c.integer("conversation_id", 0));
            r.addProperty("story_id", str(story, "id"));
            r.addProperty("story_name", str(story, "title"));
            r.addProperty("story_avatar", ImReply.avatar(story));
            r.addProperty("mode", mode);
            r.addProperty("mode_name", modeName(mode));
            r.addProperty("duration", c.integer("duration", 0));
            r.addProperty("actual_duration", c.integer("actual_duration", 0));
            r.addProperty("goal", c.str("goal", ""));
            r.addProperty("ambient_sound_id", c.integer("ambient_sound_id", 0));
            r.addProperty("status", status);
            r.addProperty("status_name", status == 2 ? "已完成" : "提前结束");
            r.addProperty("start_at", c.str("start_at", ""));
            r.addProperty("end_at", c.str("end_at", ""));
            return st.insert("companion_records", r);
        });
        s.route("/api/companions/records/list", c -> {
            int page = Math.max(1, c.integer("page", 1)), limit = Math.max(1, c.integer("limit", 10));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : st.table("companion_records")) {
                if (str(e.getAsJsonObject(), "user_id").equals(c.userId())) mine.add(0, e.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) list.add(mine.get(i));
            return wrap(list);
        });
        s.route("/api/companions/records/detail", c -> {
            JsonObject r = st.byId("companion_records", c.need("id"));
            if (r == null || !str(r, "user_id").equals(c.userId())) throw new ApiError(404, "记录不存在");
            JsonObject o = r.deepCopy();
            long secs = num(r, "actual_duration");
            o.addProperty("summary", str(r, "story_name") + "陪你" + str(r, "mode_name") + (secs / 60) + "分钟"
                    + (str(r, "goal").isEmpty() ? "" : "，目标：" + str(r, "goal")) + "。");
            return o;
        });

        // ---- lovely house
        s.route("/api/heart-home/enter", c -> {
            JsonObject u = c.requireUser();
            u.addProperty("heart_home_entered_at", Store.now());
            JsonObject cat = st.find("cats", "user_id", str(u, "id"));
            JsonObject o = new JsonObject();
            o.add("cat", cat == null ? null : cat(st, cat));
            // The cat waits to be looked after until the user has interacted with it today.
            o.addProperty("cat_red_dot", cat != null && used(cat, "feed") + used(cat, "pet") + used(cat, "play") == 0);
            o.add("guide_red_dot", new JsonArray());
            return o;
        });
        s.route("/api/heart-home/leave", c -> {
            c.requireUser().addProperty("heart_home_left_at", Store.now());
            return null;
        });
        s.route("/api/heart-home/adopt", c -> {
            JsonObject u = c.requireUser();
            String name = c.need("name").trim();
            if (name.length() > 8) throw new ApiError(400, "名字最多8个字");
            if (st.find("cats", "user_id", str(u, "id")) != null) throw new ApiError(400, "你已经有一只猫咪了");
            JsonObject cat = new JsonObject();
            cat.addProperty("id", String.valueOf(st.nextId("cats")));
            cat.addProperty("user_id", str(u, "id"));
            cat.addProperty("name", name);
            cat.addProperty("growth_value", 0);
            st.insert("cats", cat);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(cat, "id"));
            o.addProperty("name", name);
            return o;
        });
        s.route("/api/heart-home/cat", c -> cat(st, ownCat(c)));
        s.route("/api/heart-home/interact", c -> {
            JsonObject cat = ownCat(c);
            JsonObject u = c.requireUser();
            String action = c.need("action_type"), currency = c.str("currency_type", ""), req = c.str("request_id", "");
            // A request_id already handled is answered with the cat as it is, not applied twice.
            if (!req.isEmpty() && req.equals(str(cat, "last_request_id"))) return cat(st, cat);
            int limit, growth;
            switch (action) {
                case "feed": limit = FEED_LIMIT; growth = 5; break;
                case "pet": limit = PET_LIMIT; growth = 2; break;
                case "play": limit = PLAY_LIMIT; growth = 3; break;
                default: throw new ApiError(400, "未知的互动");
            }
            if (action.equals("feed") && "completed".equals(stateOf(st, cat))) throw new ApiError(400, "猫咪已长大，无需喂食");
            if (used(cat, action) >= limit) {
                if (!action.equals("feed")) throw new ApiError(400, "今日次数已用完");
                if (!currency.equals("gold") && !currency.equals("diamond")) throw new ApiError(400, "今日免费喂食次数已用完");
                if (num(u, currency) < PAID_FEED_COST) throw new ApiError(410, currency.equals("gold") ? "金币不足" : "极钻不足");
                WalletApi.change(s, u, currency, -PAID_FEED_COST, 6, "喂食猫咪");
            } else {
                cat.addProperty("used_" + action, used(cat, action) + 1);
                cat.addProperty("used_day", today());
            }
            int before = num(cat, "growth_value");
            int after = before + growth;
            cat.addProperty("growth_value", after);
            cat.addProperty("last_request_id", req);
            // Stages completed by this growth pay their gold reward.
            for (JsonElement e : st.table("cat_stages")) {
                JsonObject stage = e.getAsJsonObject();
                int t = num(stage, "threshold");
                if (before < t && after >= t) WalletApi.change(s, u, WalletApi.GOLD, num(stage, "amount"), 7, "猫咪成长奖励");
            }
            return cat(st, cat);
        });
        s.route("/api/heart-home/roles", c -> {
            String feature = c.str("feature_type", "");
            JsonArray roles = new JsonArray();
            for (JsonObject story : chatStories(c)) {
                JsonObject cv = conversationOf(c, str(story, "id"));
                JsonObject ch = cv == null ? null : character(s, cv);
                JsonObject o = new JsonObject();
                o.addProperty("avatar", ImReply.avatar(ch != null ? ch : story));
                o.addProperty("id", str(story, "id"));
                o.addProperty("nickname", ch != null ? name(ch) : str(story, "title"));
                o.addProperty("type", feature);
                o.addProperty("dec", str(story, "description"));
                o.addProperty("story_id", str(story, "id"));
                o.addProperty("conversation_id", cv == null ? "" : str(cv, "id"));
                roles.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("feature_type", feature);
            o.add("roles", roles);
            return o;
        });

        // ---- meet TA
        s.route("/api/story/match/labels", c -> {
            List<String> seen = new ArrayList<>();
            JsonArray list = new JsonArray();
            for (JsonObject story : publicStories(st)) {
                for (JsonElement e : HomeApi.labels(st, story)) {
                    JsonObject l = e.getAsJsonObject();
                    if (seen.contains(str(l, "id"))) continue;
                    seen.add(str(l, "id"));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(l, "id"));
                    o.addProperty("name", str(l, "name"));
                    list.add(o);
                }
            }
            return wrap(list);
        });
        s.route("/api/story/match/random", c -> {
            String label = c.need("label_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject story : publicStories(st)) {
                for (JsonElement e : HomeApi.labels(st, story)) {
                    if (str(e.getAsJsonObject(), "id").equals(label)) found.add(story);
                }
            }
            if (found.isEmpty()) throw new ApiError(404, "暂时没有匹配的TA");
            JsonObject o = new JsonObject();
            o.addProperty("story_id", str(found.get(st.random.nextInt(found.size())), "id"));
            return o;
        });
    }

    // ---- dating helpers

    /** The caller's conversation (conversation_id), else 404. */
    private static JsonObject conversation(Call c) {
        JsonObject cv = c.server.store.byId("conversations", c.need("conversation_id"));
        if (cv == null || !str(cv, "user_id").equals(c.userId())) throw new ApiError(404, "会话不存在");
        return cv;
    }

    private static JsonObject character(Server s, JsonObject cv) {
        String id = str(cv, "character_id");
        return ImApi.character(s, id.isEmpty() ? str(cv, "im_id").replace("character_", "") : id, str(cv, "story_id"));
    }

    private static String name(JsonObject ch) {
        String n = str(ch, "nickname");
        return n.isEmpty() ? str(ch, "name") : n;
    }

    private static int cards(JsonObject u) {
        return u.has("dating_card_num") ? num(u, "dating_card_num") : DEFAULT_CARDS;
    }

    /** The caller's dating by id, or the one holding the scene; 404 when it is not the caller's. */
    private static JsonObject dating(Call c, String datingId, String sceneId) {
        for (JsonElement e : c.server.store.table("datings")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "user_id").equals(c.userId())) continue;
            if (datingId != null && !datingId.isEmpty() ? str(d, "id").equals(datingId) : scene(d, sceneId) != null) return d;
        }
        throw new ApiError(404, "约会不存在");
    }

    private static JsonObject scene(JsonObject d, String sceneId) {
        if (sceneId == null) return null;
        for (JsonElement e : d.getAsJsonArray("scenes")) {
            if (str(e.getAsJsonObject(), "id").equals(sceneId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject newDating(Server s, Call c, JsonObject cv) {
        Store st = s.store;
        JsonObject ch = character(s, cv);
        long id = st.nextId("datings");
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(id));
        d.addProperty("user_id", c.userId());
        d.addProperty("conversation_id", str(cv, "id"));
        d.addProperty("character_name", name(ch));
        d.addProperty("character_setting", str(ch, "description").isEmpty() ? str(ch, "setting") : str(ch, "description"));
        d.addProperty("character_line", str(ch, "prologue"));
        d.addProperty("avatar", ImReply.avatar(ch));
        d.addProperty("created_at", System.currentTimeMillis() / 1000);
        d.addProperty("status", 2);
        d.addProperty("is_completed", 0);
        // Three places in turn from the seeded ones, starting at a place that differs from dating to dating.
        JsonArray places = st.table("dating_places");
        JsonArray scenes = new JsonArray();
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < 3 && places.size() > 0; i++) {
            JsonObject p = places.get((int) ((id - 1 + i) % places.size())).getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("id", String.valueOf(id * 10 + i + 1));
            x.addProperty("chapter", i + 1);
            for (String k : new String[]{"location", "detailed_location", "atmosphere", "description", "background_key"}) x.add(k, p.get(k));
            x.addProperty("status", 1);
            scenes.add(x);
            title.append(i == 0 ? "" : "、").append(str(p, "location"));
        }
        d.add("scenes", scenes);
        d.addProperty("current_scene", scenes.size() > 0 ? str(scenes.get(0).getAsJsonObject(), "id") : "");
        d.addProperty("title", "与" + name(ch) + "的约会");
        d.addProperty("description", title.toString());
        return st.insert("datings", d);
    }

    /** The record row of the dating list. */
    private static JsonObject record(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", num(d, "conversation_id"));
        o.add("created_at", d.get("created_at"));
        o.addProperty("current_scene", str(d, "current_scene"));
        o.addProperty("description", str(d, "description"));
        o.addProperty("id", str(d, "id"));
        o.addProperty("is_completed", num(d, "is_completed"));
        o.addProperty("status", num(d, "status"));
        o.addProperty("title", str(d, "title"));
        return o;
    }

    /** Tells the app over IM that the dating moved on: the text [event] from "dating_message" with the ids. */
    private static void announce(Server s, Call c, String event, JsonObject d, String sceneId) {
        JsonObject ext = new JsonObject();
        ext.addProperty("event", event);
        ext.addProperty("dating_id", str(d, "id"));
        ext.addProperty("scene_id", sceneId == null ? "" : sceneId);
        ext.addProperty("conversation_id", str(d, "conversation_id"));
        ImApi.sendText(s, FROM, c.userId(), event, ext);
    }

    private static JsonArray strings(String... items) {
        JsonArray a = new JsonArray();
        for (String i : items) a.add(i);
        return a;
    }

    private static JsonObject sceneText(JsonObject d, JsonObject scene) {
        String n = str(d, "character_name"), place = str(scene, "location");
        JsonObject o = new JsonObject();
        o.addProperty("atmosphere", str(scene, "atmosphere"));
        o.addProperty("detailed_location", str(scene, "detailed_location"));
        o.addProperty("content", n + "已经在" + place + "等你了。" + str(d, "character_setting") + "。看见你走近，" + n + "朝你挥了挥手。");
        o.add("content_highlights", strings(n, place));
        o.add("inner_thoughts", strings("今天要和你" + str(scene, "description") + "。", "希望你也期待这一天。"));
        o.add("reply_options", strings("抱歉，让你久等了。", "你今天真好看。", "我们从哪里开始？"));
        o.addProperty("character_dialogue", str(d, "character_line").isEmpty() ? "你来啦！" : str(d, "character_line"));
        o.addProperty("transition", n + "笑着迎上来");
        o.addProperty("selected_reply", "");
        o.addProperty("selected_option_index", 0);
        return o;
    }

    private static JsonObject continueText(JsonObject d, JsonObject scene, String reply) {
        String n = str(d, "character_name"), place = str(scene, "location");
        JsonObject emotion = new JsonObject();
        emotion.addProperty("reason", "你说：“" + reply + "”");
        emotion.addProperty("emotion", "开心");
        JsonObject comment = new JsonObject();
        comment.addProperty("observer", place + "的店员");
        comment.addProperty("content", "这两个人看起来很合拍。");
        JsonArray comments = new JsonArray();
        comments.add(comment);
        JsonObject o = new JsonObject();
        o.addProperty("content", "听到你说“" + reply + "”，" + n + "愣了一下，随即笑了起来。你们在" + place + "慢慢走着。");
        o.addProperty("transition", "时间悄悄过去");
        o.add("reply_options", strings("要不要再待一会儿？", "下次还来这里吧。", "我想听你说说你自己。"));
        o.add("animal_mimicry", strings(n + "像一只被顺毛的猫，眯起了眼睛。"));
        o.addProperty("cling_attempts", n + "悄悄靠近了一点。");
        o.add("inner_thoughts", strings("“" + reply + "”……这句话我会记很久。"));
        o.addProperty("character_reply", "嗯，有你在就很好。");
        o.add("character_emotion", emotion);
        o.addProperty("character_dialogue", "我们去" + place + "里面看看吧。");
        o.add("content_highlights", strings(reply));
        o.addProperty("selected_option_index", 0);
        o.addProperty("selected_reply", "");
        o.add("browsing_records", strings(n + "的手机停在" + place + "的介绍页。"));
        o.add("memos", strings("和你在" + place + "。"));
        o.add("observer_comments", comments);
        return o;
    }

    private static JsonObject endText(JsonObject d, JsonObject scene, String reply) {
        JsonObject o = new JsonObject();
        o.addProperty("ending", "你说“" + reply + "”，" + str(d, "character_name") + "认真地点了点头。" + str(scene, "location") + "的这一幕落下了帷幕。");
        o.addProperty("character_reply", "今天在" + str(scene, "location") + "，我很开心。");
        return o;
    }

    private static JsonObject memoryCard(JsonObject d) {
        String n = str(d, "character_name");
        JsonArray titles = new JsonArray(), keepsake = new JsonArray(), states = new JsonArray();
        StringBuilder snapshot = new StringBuilder();
        for (JsonElement e : d.getAsJsonArray("scenes")) {
            JsonObject x = e.getAsJsonObject();
            titles.add(str(x, "location"));
            String chosen = str(x.getAsJsonObject("dating_scene"), "selected_reply");
            keepsake.add("在" + str(x, "location") + "，你说：“" + chosen + "”");
            snapshot.append(snapshot.length() == 0 ? "" : "，").append(str(x, "description"));
            JsonObject st = new JsonObject();
            st.addProperty("title", str(x, "location"));
            st.addProperty("percent", String.valueOf(100 / d.getAsJsonArray("scenes").size()));
            st.addProperty("description", str(x.getAsJsonObject("dating_end"), "character_reply"));
            states.add(st);
        }
        JsonObject next = new JsonObject();
        next.addProperty("absolute_rule", "下次见面，不许迟到。");
        next.addProperty("plan_a", "再去一次" + (titles.size() > 0 ? titles.get(0).getAsString() : "老地方") + "。");
        next.addProperty("plan_b", "去一个我们都没去过的地方。");
        JsonObject o = new JsonObject();
        o.addProperty("farewell_message", n + "：今天谢谢你，下次见。");
        o.add("keepsake", keepsake);
        o.addProperty("memory_snapshot", "我们" + snapshot + "。");
        o.add("memory_titles", titles);
        o.add("next_attempt", next);
        o.add("separation_states", states);
        return o;
    }

    // ---- companion and house helpers

    /** The stories of the caller's one-to-one chats; with none, the public stories. */
    private static List<JsonObject> chatStories(Call c) {
        Store st = c.server.store;
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : st.table("conversations")) {
            JsonObject cv = e.getAsJsonObject();
            if (!str(cv, "user_id").equals(c.userId()) || !str(cv, "im_group_id").isEmpty() || !str(cv, "plot_id").isEmpty()) continue;
            JsonObject story = st.byId("stories", str(cv, "story_id"));
            if (story != null && !ids.contains(str(story, "id"))) {
                ids.add(str(story, "id"));
                out.add(story);
            }
        }
        return out.isEmpty() ? publicStories(st) : out;
    }

    private static JsonObject conversationOf(Call c, String storyId) {
        for (JsonElement e : c.server.store.table("conversations")) {
            JsonObject cv = e.getAsJsonObject();
            if (str(cv, "user_id").equals(c.userId()) && str(cv, "story_id").equals(storyId) && str(cv, "im_group_id").isEmpty()) return cv;
        }
        return null;
    }

    private static List<JsonObject> publicStories(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("stories")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "is_private") != 1 && (!x.has("status") || num(x, "status") == 1)) out.add(x);
        }
        return out;
    }

    private static String modeName(int mode) {
        switch (mode) {
            case 1: return "学习";
            case 2: return "工作";
            case 3: return "运动";
            case 4: return "入梦";
            default: return "陪伴";
        }
    }

    private static JsonObject ownCat(Call c) {
        JsonObject cat = c.server.store.find("cats", "user_id", c.userId());
        if (cat == null) throw new ApiError(404, "还没有领养猫咪");
        return cat;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Free uses of [action] today. */
    private static int used(JsonObject cat, String action) {
        return today().equals(str(cat, "used_day")) ? num(cat, "used_" + action) : 0;
    }

    private static String stateOf(Store st, JsonObject cat) {
        int growth = num(cat, "growth_value"), max = 0;
        for (JsonElement e : st.table("cat_stages")) max = Math.max(max, num(e.getAsJsonObject(), "threshold"));
        return growth >= max ? "completed" : "growing";
    }

    /** The cat as the app reads it (CatDetailBean / Cat): growth, stages, today's limits, the user's currencies. */
    private static JsonObject cat(Store st, JsonObject cat) {
        JsonObject u = st.user(str(cat, "user_id"));
        int growth = num(cat, "growth_value"), reached = 0, max = 0;
        JsonArray stages = new JsonArray();
        String stageName = "";
        boolean current = false;
        for (JsonElement e : st.table("cat_stages")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            int t = num(x, "threshold");
            max = Math.max(max, t);
            String status;
            if (growth >= t) {
                status = "completed";
                reached = num(x, "stage");
            } else if (!current) {
                status = "current";
                current = true;
                stageName = "第" + num(x, "stage") + "阶段";
            } else status = "locked";
            x.addProperty("status", status);
            stages.add(x);
        }
        int form = reached >= 4 ? 2 : reached >= 2 ? 3 : 1;
        JsonObject assets = new JsonObject();
        assets.addProperty("gold", num(u, "gold"));
        assets.addProperty("diamond", num(u, "diamond"));
        JsonObject rules = new JsonObject();
        rules.add("feed", rule(cat, "feed", FEED_LIMIT));
        rules.add("pet", rule(cat, "pet", PET_LIMIT));
        rules.add("play", rule(cat, "play", PLAY_LIMIT));
        rules.addProperty("paid_feed_cost", PAID_FEED_COST);
        JsonObject o = new JsonObject();
        o.add("assets", assets);
        o.addProperty("form_name", form == 1 ? "幼年" : form == 3 ? "少年" : "成年");
        o.addProperty("form_num", form);
        o.addProperty("growth_value", growth);
        o.addProperty("id", num(cat, "id"));
        o.add("interaction_rules", rules);
        o.addProperty("name", str(cat, "name"));
        o.addProperty("paid_feed_enabled", true);
        o.addProperty("reached_stage", reached);
        o.addProperty("stage_max_growth", max);
        o.addProperty("stage_name", current ? stageName : "成为家人");
        o.add("stages", stages);
        o.addProperty("status", growth >= max ? "completed" : "growing");
        return o;
    }

    private static JsonObject rule(JsonObject cat, String action, int limit) {
        JsonObject o = new JsonObject();
        int used = used(cat, action);
        o.addProperty("limit", limit);
        o.addProperty("used", used);
        o.addProperty("remaining", Math.max(0, limit - used));
        o.addProperty("type", action);
        return o;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        String v = str(o, k);
        try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
}
