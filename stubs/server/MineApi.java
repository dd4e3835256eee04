// Replacement server (stands in for the app's backend): the endpoints of mine: profile, characters, settings, feedback.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of mine: the user's characters, profile, identities, help and feedback, fans and follows
 * lists, real-name data, account deletion, redeem codes, character creation (text check, characters, stories of one
 * character or a group, labels) and voices (list, voice card, own voice). Collections, follow/cancel, real-name
 * submit and work types are HomeApi's. State: tables "stories", "characters", "follows" (from, to), "identities",
 * "feedbacks", "voices" and the user rows; fixed data in seed-mine.json.
 */
public final class MineApi {
    private MineApi() {}

    /** Diamonds one voice card costs, and its price before the discount. */
    static final int VOICE_CARD_PRICE = 60, VOICE_CARD_ORIGINAL = 100;

    public static void register(Server s) {
        Store st = s.store;
        // ---- My characters and my collection
        s.route("/api/story/getUserList", c -> {
            String me = c.userId(), visit = c.str("visit_id", me);
            List<JsonObject> rows = new ArrayList<>();
            int[] counts = new int[4];
            for (JsonObject o : rows(st, "stories")) {
                if (!visit.equals(str(o, "user_id")) || (!visit.equals(me) && num(o, "is_private") == 1)) continue;
                rows.add(mineItem(st, o));
                int t = num(o, "type");
                if (t >= 1 && t <= 3) counts[t]++;
            }
            JsonObject page = page(rows, c);
            JsonObject tc = new JsonObject();
            for (int t = 1; t <= 3; t++) tc.addProperty("type_" + t, counts[t]);
            page.add("type_counts", tc);
            return page;
        });
        s.route("/api/story/delete", c -> {
            JsonObject story = ownStory(st, c, c.need("id"));
            st.table("stories").remove(story);
            st.table("collects").asList().removeIf(e -> str(e.getAsJsonObject(), "story_id").equals(str(story, "id")));
            return story;
        });
        s.route("/api/character/setVoiceId", c -> {
            JsonObject ch = ownCharacter(st, c, c.need("id"));
            JsonObject voice = voice(st, c.need("voice_id"));
            ch.addProperty("voice_id", str(voice, "id"));
            ch.addProperty("voice", str(voice, "name"));
            return ch;
        });

        // ---- Settings, account deletion, real-name check, redeem code
        s.route("/api/user/logout/verify-code", c -> {
            JsonObject u = c.requireUser();
            if (!st.useSmsCode(str(u, "phone"), c.need("code"))) throw new ApiError(400, "验证码错误");
            u.addProperty("logout_verified", 1);
            return "ok";
        });
        s.route("/api/user/logout/apply", c -> {
            JsonObject u = c.requireUser();
            if (num(u, "logout_verified") != 1) throw new ApiError(400, "请先验证手机号");
            u.addProperty("logout_applied", true);
            u.addProperty("logout_applied_at", Store.now());
            return "ok";
        });
        s.route("/api/user/getRealAuth", c -> realAuth(c.requireUser()));
        s.route("/api/redeem-code/redeem", c -> {
            JsonObject u = c.requireUser();
            JsonObject code = st.find("redeem_codes", "code", c.need("code").trim());
            if (code == null) throw new ApiError(400, "兑换码无效");
            JsonArray used = code.has("used_by") ? code.getAsJsonArray("used_by") : new JsonArray();
            for (JsonElement e : used) if (e.getAsString().equals(c.userId())) throw new ApiError(400, "兑换码已使用");
            int diamond = num(code, "diamond"), gold = num(code, "gold");
            if (diamond != 0) WalletApi.change(s, u, WalletApi.DIAMOND, diamond, 8, "兑换码");
            if (gold != 0) WalletApi.change(s, u, WalletApi.GOLD, gold, 8, "兑换码");
            used.add(c.userId());
            code.add("used_by", used);
            JsonObject r = new JsonObject(), reward = new JsonObject(), balance = new JsonObject();
            reward.addProperty("diamond", diamond);
            reward.addProperty("gold", gold);
            balance.addProperty("diamond", num(u, "diamond"));
            balance.addProperty("gold", num(u, "gold"));
            r.addProperty("code", str(code, "code"));
            r.addProperty("record_id", used.size());
            r.add("reward", reward);
            r.add("balance", balance);
            return r;
        });

        // ---- Chat identities (members above type 1 may hold 10, everyone else 3)
        s.route("/api/identity/list", c -> {
            String me = c.userId();
            JsonArray list = new JsonArray();
            for (JsonObject o : rows(st, "identities")) if (me.equals(str(o, "user_id"))) list.add(o);
            JsonObject r = new JsonObject();
            r.add("list", list);
            r.addProperty("total", list.size());
            return r;
        });
        s.route("/api/identity/add", c -> {
            JsonObject u = c.requireUser();
            long held = rows(st, "identities").stream().filter(o -> c.userId().equals(str(o, "user_id"))).count();
            int max = LoginApi.flag(u, "is_member") && num(u, "member_type") > 1 ? 10 : 3;
            if (held >= max) throw new ApiError(400, "最多拥有" + max + "个身份");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", Integer.parseInt(c.userId()));
            o.addProperty("name", c.need("name"));
            o.addProperty("identification", c.str("identification", ""));
            o.addProperty("gender", c.integer("gender", 0));
            o.addProperty("status", held == 0 ? 1 : 2);
            o.addProperty("is_edit", 0); // a user's own identity: 0 shows its edit icon (1 hides it)
            o.addProperty("created_at", epoch());
            return st.insert("identities", o);
        });
        s.route("/api/identity/update", c -> {
            JsonObject o = st.byId("identities", c.need("id"));
            if (o == null || !c.userId().equals(str(o, "user_id"))) throw new ApiError(404, "身份不存在");
            if (c.str("name") != null) o.addProperty("name", c.need("name"));
            if (c.str("identification") != null) o.addProperty("identification", c.str("identification"));
            if (c.str("gender") != null) o.addProperty("gender", c.integer("gender", 0));
            if ("1".equals(c.str("status"))) {
                for (JsonObject other : rows(st, "identities")) if (c.userId().equals(str(other, "user_id"))) other.addProperty("status", 2);
                o.addProperty("status", 1);
            }
            JsonObject r = new JsonObject();
            r.add("list", new JsonArray());
            r.getAsJsonArray("list").add(o);
            r.addProperty("total", 1);
            return r;
        });

        // ---- Help and feedback
        s.route("/api/help/list", c -> {
            JsonObject r = new JsonObject();
            r.add("help_types", st.table("help_types"));
            r.add("feedback_types", st.table("feedback_types"));
            r.add("list", st.table("help"));
            return r;
        });
        s.route("/api/feedback/add", c -> {
            c.requireUser();
            String content = c.need("content");
            if (content.length() > 500) throw new ApiError(400, "反馈内容不能超过500字");
            String images = c.str("images", "");
            if (!images.isEmpty() && images.split(",").length > 9) throw new ApiError(400, "图片最多9张");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", Integer.parseInt(c.userId()));
            o.addProperty("type", c.integer("type", 0));
            o.addProperty("content", content);
            o.addProperty("images", images);
            o.addProperty("contact_type", c.str("contact_type", ""));
            o.addProperty("contact", c.str("contact", ""));
            o.addProperty("created_at", epoch());
            o.addProperty("updated_at", epoch());
            return st.insert("feedbacks", o);
        });

        // ---- Edit profile
        s.route("/api/user/updateProfile", c -> {
            JsonObject u = c.requireUser();
            if (c.str("name") != null) {
                String name = c.need("name").trim();
                if (name.length() > 15) throw new ApiError(400, "昵称不能超过15个字");
                u.addProperty("name", name);
            }
            if (c.str("avatar") != null) u.addProperty("avatar", c.str("avatar"));
            if (c.str("bio") != null) u.addProperty("bio", c.str("bio"));
            if (c.str("gender") != null) {
                int g = c.integer("gender", 0);
                if (g != 1 && g != 2) throw new ApiError(400, "性别错误");
                u.addProperty("gender", g);
            }
            if (c.str("birthday") != null) {
                if (!c.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(400, "生日格式错误");
                u.addProperty("birthday", c.str("birthday"));
            }
            u.addProperty("updated_at", Store.now());
            return LoginApi.userInfo(c.server, u, u);
        });

        // ---- Fans and follows
        s.route("/api/follow/fansList", c -> {
            String me = c.userId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : rows(st, "follows")) {
                if (!me.equals(str(f, "to"))) continue;
                JsonObject o = person(st, str(f, "from"), f);
                if (o == null) continue;
                o.addProperty("is_follow", follow(st, me, str(f, "from")) != null ? 1 : 0);
                rows.add(o);
            }
            return page(rows, c);
        });
        s.route("/api/follow/followList", c -> {
            String me = c.userId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : rows(st, "follows")) {
                if (!me.equals(str(f, "from"))) continue;
                JsonObject o = person(st, str(f, "to"), f);
                if (o == null) continue;
                o.addProperty("is_following", 1);
                rows.add(o);
            }
            return page(rows, c);
        });

        // ---- Create or edit a character
        s.route("/api/character/getLabelList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cat : rows(st, "label_categories")) {
                JsonObject o = cat.deepCopy();
                JsonArray labels = new JsonArray();
                for (JsonObject l : rows(st, "labels")) if (str(l, "category_id").equals(str(cat, "category_id"))) labels.add(l);
                o.add("labels", labels);
                out.add(o);
            }
            return out;
        });
        s.route("/api/shumei/check-text", c -> checkText(st, c));
        s.route("/api/character/add", c -> { checkText(st, c); return st.insert("characters", character(c, new JsonObject())); });
        s.route("/api/character/edit", c -> { checkText(st, c); return character(c, ownCharacter(st, c, c.need("id"))); });
        s.route("/api/story/add", c -> { checkText(st, c); return st.insert("stories", story(st, c, new JsonObject())); });
        s.route("/api/story/edit", c -> { checkText(st, c); return story(st, c, ownStory(st, c, c.need("id"))); });

        // ---- Voices, voice cards, own voice
        s.route("/api/voice/voiceList", c -> {
            JsonObject u = c.requireUser();
            boolean own = "2".equals(c.str("voice_type"));
            int gender = c.integer("gender", 0);
            JsonArray list = new JsonArray();
            for (JsonObject v : rows(st, "voices")) {
                if (own ? !c.userId().equals(str(v, "user_id")) || num(v, "active") != 1
                        : v.has("user_id") || (gender != 0 && num(v, "gender") != 0 && num(v, "gender") != gender)) continue;
                list.add(v);
            }
            JsonObject r = new JsonObject();
            r.addProperty("voice_num", num(u, "voice_num"));
            r.addProperty("diamond", String.valueOf(VOICE_CARD_PRICE));
            r.addProperty("original_diamond", String.valueOf(VOICE_CARD_ORIGINAL));
            r.addProperty("tool_url", c.server.baseUrl() + "/voice-tool.html");
            r.add("list", list);
            return r;
        });
        s.route("/api/voice/buyCard", c -> {
            JsonObject u = c.requireUser(), r = new JsonObject();
            int diamond = num(u, "diamond");
            boolean buy = diamond >= VOICE_CARD_PRICE;
            if (buy) {
                diamond -= VOICE_CARD_PRICE;
                WalletApi.change(s, u, WalletApi.DIAMOND, -VOICE_CARD_PRICE, 4, "购买音色卡");
                u.addProperty("voice_num", num(u, "voice_num") + 1);
            }
            r.addProperty("is_buy", buy);
            r.addProperty("user_diamond", String.valueOf(diamond));
            r.addProperty("differ_diamond", String.valueOf(Math.max(0, VOICE_CARD_PRICE - diamond)));
            return r;
        });
        s.route("/api/voice/replication", c -> {
            JsonObject u = c.requireUser();
            if (num(u, "voice_num") <= 0) throw new ApiError(400, "请先购买音色卡");
            JsonObject v = new JsonObject();
            v.addProperty("user_id", c.userId());
            v.addProperty("name", c.need("name"));
            v.addProperty("url", c.need("url"));
            v.addProperty("gender", 0);
            v.addProperty("status", false);
            v.addProperty("active", 0);
            v.addProperty("created_at", epoch());
            v.addProperty("updated_at", epoch());
            st.insert("voices", v);
            v.addProperty("voice_id", "clone_" + str(v, "id"));
            JsonObject r = new JsonObject();
            r.addProperty("voice_id", str(v, "id"));
            r.addProperty("try_url", c.str("url"));
            return r;
        });
        s.route("/api/voice/use", c -> {
            JsonObject u = c.requireUser(), v = ownVoice(st, c);
            if (num(v, "active") != 1) {
                if (num(u, "voice_num") <= 0) throw new ApiError(400, "请先购买音色卡");
                u.addProperty("voice_num", num(u, "voice_num") - 1);
                v.addProperty("active", 1);
            }
            if (c.str("name") != null) v.addProperty("name", c.str("name"));
            v.addProperty("updated_at", epoch());
            return v;
        });
        s.route("/api/voice/delete", c -> {
            st.table("voices").remove(ownVoice(st, c));
            return "ok";
        });
    }

    /** The moderation stand-in: every text field of the call against "sensitive_words"; 400 with the words each field holds. */
    static JsonObject checkText(Store st, Call c) {
        JsonObject hits = new JsonObject();
        boolean any = false;
        for (String key : c.body.keySet()) {
            if (!c.body.get(key).isJsonPrimitive()) continue;
            JsonArray words = new JsonArray();
            String text = c.str(key, "");
            for (JsonElement w : st.table("sensitive_words")) if (text.contains(w.getAsString())) words.add(w.getAsString());
            hits.add(key, words);
            any |= words.size() > 0;
        }
        if (any) throw new ApiError(400, "内容包含违规词，请修改后提交", hits);
        return hits;
    }

    // ---- rows

    static List<JsonObject> rows(Store st, String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.table(table)) l.add(e.getAsJsonObject());
        return l;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try { return (int) Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static int epoch() { return (int) (System.currentTimeMillis() / 1000); }

    /** The page the call asks for (page from 1, limit or page_size, default 10), newest first: {list, total, num, page, limit}. */
    static JsonObject page(List<JsonObject> all, Call c) {
        List<JsonObject> rows = new ArrayList<>(all);
        java.util.Collections.reverse(rows);
        int page = Math.max(1, c.integer("page", 1)), limit = Math.max(1, c.integer("limit", c.integer("page_size", 10)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(rows.get(i));
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("total", rows.size());
        r.addProperty("num", list.size());
        r.addProperty("page", String.valueOf(page));
        r.addProperty("limit", String.valueOf(limit));
        return r;
    }

    /** RealAuthBean: what the user gave for the real-name check, masked. */
    static JsonObject realAuth(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("real_name", mask(str(u, "real_name"), 1, 0));
        r.addProperty("number", mask(str(u, "id_number"), 3, 4));
        r.addProperty("contact_phone", mask(str(u, "contact_phone"), 3, 4));
        return r;
    }

    /** "abcdef" with [head] and [tail] characters shown, the rest as '*'. */
    static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    static JsonObject follow(Store st, String from, String to) {
        for (JsonObject f : rows(st, "follows")) if (from.equals(str(f, "from")) && to.equals(str(f, "to"))) return f;
        return null;
    }

    static JsonObject person(Store st, String id, JsonObject follow) {
        JsonObject u = st.user(id);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(u, "name"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("followed_at", num(follow, "followed_at"));
        return o;
    }

    static JsonObject mineItem(Store st, JsonObject story) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "title", "cover", "character_ids"}) o.addProperty(k, str(story, k));
        for (String k : new String[] {"type", "is_private", "status", "created_at", "is_locked"}) o.addProperty(k, num(story, k));
        boolean voice = false;
        for (String id : str(story, "character_ids").split(",")) {
            JsonObject ch = st.byId("characters", id.trim());
            voice |= ch != null && !str(ch, "voice_id").isEmpty() && !str(ch, "voice_id").equals("0");
        }
        o.addProperty("is_set_voice", voice);
        return o;
    }

    static JsonObject ownStory(Store st, Call c, String id) {
        JsonObject o = st.byId("stories", id);
        if (o == null) throw new ApiError(404, "作品不存在");
        if (!c.userId().equals(str(o, "user_id"))) throw new ApiError(403, "无权操作");
        return o;
    }

    static JsonObject ownCharacter(Store st, Call c, String id) {
        JsonObject o = st.byId("characters", id);
        if (o == null) throw new ApiError(404, "角色不存在");
        if (!c.userId().equals(str(o, "user_id"))) throw new ApiError(403, "无权操作");
        return o;
    }

    static JsonObject voice(Store st, String id) {
        JsonObject v = st.byId("voices", id);
        if (v == null) v = st.find("voices", "voice_id", id);
        if (v == null) throw new ApiError(404, "音色不存在");
        return v;
    }

    static JsonObject ownVoice(Store st, Call c) {
        JsonObject v = voice(st, c.need("voice_id"));
        if (!c.userId().equals(str(v, "user_id"))) throw new ApiError(403, "无权操作");
        return v;
    }

    /** Fills a character row from the call (add or edit): the fields CreateCharacterBean and the story's characters read. */
    static JsonObject character(Call c, JsonObject o) {
        o.addProperty("user_id", c.userId());
        o.addProperty("type", c.str("type", "1"));
        o.addProperty("nickname", c.need("nickname"));
        for (String k : new String[] {"avatar", "personality", "prologue", "interact", "habit", "description", "setting", "voice"}) {
            o.addProperty(k, c.str(k, ""));
        }
        o.addProperty("gender", c.integer("gender", 3));
        String voiceId = c.str("voice_id", "");
        o.addProperty("voice_id", voiceId.isEmpty() ? "0" : voiceId); // CreateCharacterBean reads it as a number
        if (c.json("label") != null) o.add("label", c.json("label"));
        o.addProperty("status", 1);
        if (!o.has("created_at")) o.addProperty("created_at", epoch());
        o.addProperty("updated_at", epoch());
        return o;
    }

    /**
     * Fills a story row from the call (add or edit). Its members are {character_id, weigh, prologue} from the
     * "characters" array (a group story needs 1 to 6); labels are kept as comma-joined ids (the detail names them).
     */
    static JsonObject story(Store st, Call c, JsonObject o) {
        JsonElement list = c.json("characters");
        if (list != null && list.isJsonPrimitive()) list = com.google.gson.JsonParser.parseString(list.getAsString());
        JsonArray given = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        int type = c.integer("type", 1);
        if (type == 2 && given.size() == 0) throw new ApiError(400, "请添加群聊成员");
        if (given.size() > 6) throw new ApiError(400, "群聊成员最多6个");
        JsonArray members = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : given) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject ch = st.byId("characters", str(ref, "id"));
            if (ch == null) throw new ApiError(400, "角色不存在");
            JsonObject m = new JsonObject();
            m.addProperty("character_id", str(ch, "id"));
            m.addProperty("weigh", ref.has("weigh") ? num(ref, "weigh") : members.size() + 1);
            m.addProperty("prologue", str(ref, "text"));
            members.add(m);
            ids.add(str(ch, "id"));
        }
        if (ids.isEmpty()) ids.add(c.need("character_ids"));
        String title = c.need("title");
        o.addProperty("user_id", c.userId());
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("name", title);
        for (String k : new String[] {"cover", "description", "setting", "aside", "detail_url", "chat_url"}) o.addProperty(k, c.str(k, ""));
        o.addProperty("gender", c.integer("gender", 3));
        o.addProperty("is_private", c.integer("is_private", 2));
        o.addProperty("work_type", c.integer("work_type", 0));
        JsonElement label = c.json("label");
        List<String> labels = new ArrayList<>();
        if (label != null && label.isJsonArray()) for (JsonElement l : label.getAsJsonArray()) labels.add(l.getAsString());
        else if (label != null && !label.isJsonNull()) labels.add(label.getAsString());
        o.addProperty("label", String.join(",", labels));
        o.add("characters", members);
        o.addProperty("character_ids", String.join(",", ids));
        JsonObject first = st.byId("characters", ids.get(0));
        if (first != null) o.addProperty("avatar", str(first, "avatar"));
        o.addProperty("status", 1);
        if (!o.has("is_locked")) o.addProperty("is_locked", 0);
        if (!o.has("chat_count")) o.addProperty("chat_count", "0");
        if (!o.has("created_at")) o.addProperty("created_at", epoch());
        o.addProperty("updated_at", epoch());
        return o;
    }
}
