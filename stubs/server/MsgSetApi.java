// Replacement server (stands in for the app's backend): the endpoints of chat settings, feedback, diary, moments,
// system and interaction messages, inspiration topics and the character's status.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Chat settings, feedback, diary, moments, system and interaction messages, topics and status. Every setting is a
 * field of the user's row in "conversations" (the one MsgApi's /api/chat/getConfig reads back). Catalogues
 * (bubbles, backgrounds, AI models, topics, the welcome system message) come from seed-msgset.json. Diaries,
 * moments and status records are made here from the conversation's IM history and the character's data (there
 * is no language model); unlocks cost diamonds. Tables of this part: user_bubbles, custom_backgrounds, memories,
 * chat_feedbacks, diaries, diary_tasks, moments, moment_tasks, moment_invitations, system_messages,
 * interaction_messages, character_status, moment_reports.
 */
public final class MsgSetApi {
    private MsgSetApi() {}

    /** Diamonds: a bubble's price is its own "num"; these are the other unlocks. */
    static final int DIARY_COST = 10, MOMENT_COST = 10, STATUS_COST = 10, INVITATION_COST = 30, INVITATION_DAYS = 7, POST_COST = 5, FREE_POSTS = 3;

    public static void register(Server s) {
        settings(s);
        diary(s);
        moments(s);
        messages(s);
        status(s);
    }

    // ---- Chat settings and feedback

    static void settings(Server s) {
        Store st = s.store;
        s.route("/api/conversation/setButton", c -> {
            JsonObject cv = conversation(c);
            for (String k : new String[] {"active_push", "enable_bubble", "pure_mode", "transfer_switch"}) {
                if (c.str(k) != null) cv.addProperty(k, c.bool(k) ? 1 : 0);
            }
            return "设置成功"; // ChatSetActivity reads the answer as text through the envelope converter
        });
        s.route("/api/conversation/backgroundList", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            JsonObject custom = customBackground(st, c.userId(), text(cv, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("has_custom_background", custom != null);
            o.addProperty("id", custom == null ? "" : text(custom, "id"));
            o.addProperty("url", custom == null ? "" : text(custom, "url"));
            o.addProperty("name", custom == null ? "" : text(custom, "name"));
            o.addProperty("is_member", member(u));
            o.addProperty("member_expired", !member(u) && !text(u, "member_end_time").isEmpty());
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("chat_backgrounds")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("status", text(b, "name").equals(text(cv, "background_name")));
                b.addProperty("has_custom_background", custom != null);
                b.addProperty("is_member", member(u));
                b.addProperty("member_expired", false);
                b.addProperty("member_type", (int) num(u, "member_type"));
                list.add(b);
            }
            o.add("list", list);
            return o;
        });
        s.route("/api/story/setImage", c -> {
            JsonObject cv = conversation(c);
            String id = c.need("story_image_id");
            JsonObject b = st.byId("chat_backgrounds", id);
            JsonObject custom = customBackground(st, c.userId(), text(cv, "id"));
            if ("999".equals(id)) b = null; // the default cover
            else if (b == null && custom != null && text(custom, "id").equals(id)) {
                if (!member(c.requireUser())) throw new ApiError(403, "开通会员后可使用自定义背景");
                b = custom;
            } else if (b == null) throw new ApiError(404, "背景不存在");
            cv.addProperty("background_name", b == null ? "" : text(b, "name"));
            cv.addProperty("background_url", b == null ? "" : text(b, "url"));
            JsonObject story = st.byId("stories", text(cv, "story_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) num(cv, "story_id"));
            o.addProperty("title", text(story, "title"));
            o.addProperty("cover", text(story, "cover"));
            o.addProperty("story_image_id", id);
            return o;
        });
        s.route("/api/conversation/backgroundSave", c -> {
            JsonObject cv = conversation(c);
            if (!member(c.requireUser())) throw new ApiError(403, "开通会员后可使用自定义背景");
            String url = c.need("url");
            JsonObject b = customBackground(st, c.userId(), text(cv, "id"));
            if (b == null) {
                b = new JsonObject();
                b.addProperty("user_id", Integer.parseInt(c.userId()));
                b.addProperty("conversation_id", text(cv, "id"));
                b.addProperty("image_type", 2);
                b.addProperty("name", "自定义背景");
                b.addProperty("created_at", now());
                st.insert("custom_backgrounds", b);
            }
            b.addProperty("url", url);
            b.addProperty("updated_at", now());
            cv.addProperty("background_name", text(b, "name"));
            cv.addProperty("background_url", url);
            return b;
        });
        s.route("/api/conversation/aiModelList", c -> {
            c.requireUser();
            String type = c.str("type", "1");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("ai_models")) {
                JsonObject m = e.getAsJsonObject();
                if (text(m, "type").isEmpty() || text(m, "type").equals(type)) out.add(m.deepCopy());
            }
            return out;
        });
        s.route("/api/conversation/setModel", c -> {
            JsonObject cv = conversation(c);
            JsonObject m = st.byId("ai_models", c.need("ai_model_id"));
            if (m == null) throw new ApiError(404, "模型不存在");
            cv.addProperty("ai_model_id", text(m, "id"));
            cv.addProperty("model_name", text(m, "name"));
            return null;
        });
        s.route("/api/identity/select", c -> {
            JsonObject cv = conversation(c);
            JsonObject idn = st.byId("identities", c.need("id"));
            if (idn == null || !text(idn, "user_id").equals(c.userId())) throw new ApiError(404, "身份不存在");
            cv.addProperty("identity_id", text(idn, "id"));
            cv.addProperty("i_name", text(idn, "name"));
            cv.addProperty("i_gender", (int) num(idn, "gender"));
            cv.addProperty("i_setting", text(idn, "identification"));
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(idn.deepCopy());
            o.add("list", list);
            o.addProperty("total", 1);
            return o;
        });
        s.route("/api/story/setRemark", c -> {
            JsonObject cv = conversationOfStory(c, c.need("story_id"));
            String name = c.str("remark", "").trim();
            if (name.length() > 20) throw new ApiError(400, "备注最多20个字");
            cv.addProperty("remark", name);
            return LoginApi.userInfo(s, c.requireUser(), c.requireUser());
        });
        s.route("/api/conversation/setVoiceType", c -> {
            JsonObject cv = conversation(c);
            int type = c.integer("voice_type", 0);
            JsonObject voice = null;
            for (JsonElement e : st.table("voice_types")) if (num(e.getAsJsonObject(), "value") == type) voice = e.getAsJsonObject();
            if (voice == null) throw new ApiError(400, "音色不存在");
            cv.addProperty("voice_type", type);
            cv.addProperty("voice_name", text(voice, "name"));
            JsonObject o = new JsonObject();
            o.addProperty("voice_type", type);
            return o;
        });
        s.route("/api/system/memory", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            return o;
        });
        s.route("/api/chatSet/memoryList", c -> {
            JsonObject cv = conversation(c);
            // What the user told the character becomes its memories (once each; a deleted one stays deleted).
            List<String> said = userLines(s, c, cv);
            for (int i = (int) num(cv, "memorized"); i < said.size(); i++) {
                JsonObject m = new JsonObject();
                m.addProperty("user_id", c.userId());
                m.addProperty("conversation_id", text(cv, "id"));
                m.addProperty("content", "你说过：" + said.get(i));
                st.insert("memories", m);
            }
            cv.addProperty("memorized", said.size());
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("memories")) {
                JsonObject m = e.getAsJsonObject();
                if (text(m, "conversation_id").equals(text(cv, "id"))) all.add(0, m);
            }
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            JsonArray list = new JsonArray();
            for (JsonObject m : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) list.add(memory(m));
            JsonObject o = new JsonObject();
            o.addProperty("conversation_id", (int) num(cv, "id"));
            o.add("list", list);
            return o;
        });
        s.route("/api/chatSet/memoryUpdate", c -> {
            JsonObject m = ownMemory(c);
            String content = c.need("content").trim();
            if (content.length() > 300) throw new ApiError(400, "记忆最多300个字");
            m.addProperty("content", content);
            return null;
        });
        s.route("/api/chatSet/memoryDelete", c -> {
            st.table("memories").remove(ownMemory(c));
            return null;
        });
        s.route("/api/conversation/setMemoryIntensity", c -> {
            JsonObject cv = conversation(c);
            int v = c.integer("memory_intensity", 1);
            if (v < 1 || v > 3) throw new ApiError(400, "记忆强度无效");
            if (v > 1 && !member(c.requireUser())) throw new ApiError(403, "开通会员后可提升记忆强度");
            cv.addProperty("memory_intensity", v);
            cv.addProperty("memory_intensity_text", intensity(v));
            JsonObject o = new JsonObject();
            o.addProperty("memory_intensity", String.valueOf(v));
            o.addProperty("memory_intensity_text", intensity(v));
            return o;
        });
        s.route("/api/chatBubble/list", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            String using = cv.has("bubble") && cv.get("bubble").isJsonObject() ? text(cv.getAsJsonObject("bubble"), "id") : "0";
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("chat_bubbles")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                JsonObject owned = ownedBubble(st, c.userId(), text(b, "id"));
                b.addProperty("chat_bubble_id", text(b, "id"));
                b.addProperty("is_default", "0".equals(text(b, "id")));
                b.addProperty("is_member_free", "1".equals(text(b, "member_free")) && member(u));
                b.addProperty("is_exchanged", owned != null);
                b.addProperty("end_time", owned == null ? "" : text(owned, "end_time"));
                b.addProperty("start_time", owned == null ? "" : text(owned, "start_time"));
                b.addProperty("remain_days", owned == null ? 0 : (int) ((num(owned, "end_at") - epoch()) / 86400));
                b.addProperty("remain_seconds", owned == null ? 0 : (int) (num(owned, "end_at") - epoch()));
                b.addProperty("is_using", text(b, "id").equals(using));
                b.addProperty("select", false);
                b.addProperty("bubble_type", owned != null && "1".equals(text(owned, "forever")) ? 2 : 1);
                list.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("/api/chatBubble/unlock", c -> {
            JsonObject u = c.requireUser();
            JsonObject b = st.byId("chat_bubbles", c.need("chat_bubble_id"));
            if (b == null) throw new ApiError(404, "气泡不存在");
            if (ownedBubble(st, c.userId(), text(b, "id")) != null) throw new ApiError(400, "已解锁该气泡");
            int price = (int) num(b, "num");
            payDiamonds(s, u, price, 11, "解锁聊天气泡");
            long start = epoch(), end = start + 30L * 86400;
            JsonObject owned = new JsonObject();
            owned.addProperty("user_id", c.userId());
            owned.addProperty("chat_bubble_id", text(b, "id"));
            owned.addProperty("start_at", start);
            owned.addProperty("end_at", end);
            owned.addProperty("start_time", date(start));
            owned.addProperty("end_time", date(end));
            st.insert("user_bubbles", owned);
            JsonObject o = new JsonObject();
            o.addProperty("chat_bubble_id", (int) num(b, "id"));
            o.addProperty("diamond", price);
            o.addProperty("price", price);
            o.addProperty("start_time", date(start));
            o.addProperty("end_time", date(end));
            o.addProperty("is_buy", true);
            o.addProperty("is_exchanged", true);
            o.addProperty("is_member_free", false);
            o.addProperty("user_diamond", (int) num(u, "diamond"));
            return o;
        });
        s.route("/api/chatBubble/use", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            JsonObject b = st.byId("chat_bubbles", c.need("chat_bubble_id"));
            if (b == null) throw new ApiError(404, "气泡不存在");
            boolean free = "0".equals(text(b, "id")) || ("1".equals(text(b, "member_free")) && member(u));
            if (!free && ownedBubble(st, c.userId(), text(b, "id")) == null) throw new ApiError(403, "请先解锁该气泡");
            JsonObject used = new JsonObject();
            for (String k : new String[] {"id", "name", "describe_color", "message_color", "url", "ai_url", "ai_describe_color", "ai_message_color"}) {
                used.addProperty(k, text(b, k));
            }
            used.addProperty("frame_type", (int) num(b, "frame_type"));
            cv.add("bubble", used);
            return used;
        });
        s.route("/api/chat/feedback", c -> {
            JsonObject cv = conversation(c);
            JsonElement types = c.json("problem_type");
            if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) throw new ApiError(400, "请选择问题类型");
            JsonElement messages = c.json("messages");
            if (messages == null || !messages.isJsonArray() || messages.getAsJsonArray().size() == 0) throw new ApiError(400, "请选择要反馈的消息");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", c.userId());
            f.addProperty("conversation_id", text(cv, "id"));
            f.addProperty("chat_type", c.str("chat_type", "1"));
            f.add("problem_type", types);
            f.addProperty("explain", c.str("explain", ""));
            f.add("messages", messages);
            f.addProperty("created_at", now());
            st.insert("chat_feedbacks", f);
            return null;
        });
    }

    // ---- Diary

    static void diary(Server s) {
        Store st = s.store;
        s.route("/api/diary/list", c -> {
            JsonObject cv = conversation(c);
            diaryRedDot(s, c, cv);
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 30));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("diaries")) {
                JsonObject d = e.getAsJsonObject();
                if (text(d, "conversation_id").equals(text(cv, "id"))) all.add(0, d);
            }
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonObject d : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                long day = num(d, "diary_at") / 86400 * 86400;
                if (group == null || num(group, "date") != day) {
                    group = new JsonObject();
                    group.addProperty("date", day);
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("list").add(d.deepCopy());
            }
            JsonObject ch = character(s, cv);
            JsonObject o = new JsonObject();
            o.add("list", groups);
            o.add("pagination", pagination(page, size, all.size()));
            o.addProperty("avatar", ImReply.avatar(ch));
            o.addProperty("nickname", ImReply.name(ch));
            o.addProperty("diary_card_num", "0");
            return o;
        });
        s.route("/api/diary/unlock", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            List<String> said = userLines(s, c, cv);
            if (said.isEmpty()) throw new ApiError(400, "多聊几句，TA才有日记可写");
            payDiamonds(s, u, DIARY_COST, 12, "解锁日记");
            WalletApi.progress(u, "first_paid_diary_unlock");
            cv.addProperty("diary_red_dot", 0);
            cv.addProperty("diary_lines", said.size());
            return task(st, "diary_tasks", cv, "pending", "");
        });
        s.route("/api/diary/unlock/status", c -> {
            JsonObject t = ownTask(c, "diary_tasks");
            if ("pending".equals(text(t, "status"))) {
                JsonObject cv = st.byId("conversations", text(t, "conversation_id"));
                JsonObject d = writeDiary(s, c, cv);
                t.addProperty("status", "success");
                t.addProperty("result_id", text(d, "id"));
                systemMessage(st, c.userId(), "日记", ImReply.name(character(s, cv)) + "写了一篇新日记", "diary", text(cv, "id"));
            }
            return taskView(t);
        });
        s.route("/api/diary/detail", c -> {
            c.requireUser();
            JsonObject d = st.byId("diaries", c.need("diary_id"));
            if (d == null || !text(d, "user_id").equals(c.userId())) throw new ApiError(404, "日记不存在");
            return d.deepCopy();
        });
    }

    /** The day's diary: the character's view of what the user said in the conversation today. */
    static JsonObject writeDiary(Server s, Call c, JsonObject cv) {
        JsonObject ch = character(s, cv);
        List<String> said = userLines(s, c, cv);
        String name = ImReply.name(ch);
        StringBuilder body = new StringBuilder("今天你来找我聊天了。");
        for (String line : said.subList(Math.max(0, said.size() - 3), said.size())) body.append("你说“").append(line).append("”。");
        List<String> mine = ImReply.lines(ch);
        body.append(mine.isEmpty() ? "我想把这些都记下来。" : mine.get(Math.floorMod(said.hashCode(), mine.size())));
        long count = s.store.table("diaries").asList().stream().filter(e -> text(e.getAsJsonObject(), "conversation_id").equals(text(cv, "id"))).count();
        JsonObject d = new JsonObject();
        d.addProperty("user_id", c.userId());
        d.addProperty("conversation_id", (int) num(cv, "id"));
        d.addProperty("character_id", (int) num(cv, "character_id"));
        d.addProperty("story_id", (int) num(cv, "story_id"));
        d.addProperty("diary_at", epoch());
        d.addProperty("sequence", String.valueOf(count + 1));
        d.addProperty("title", name + "的日记 第" + (count + 1) + "篇");
        d.addProperty("summary", said.isEmpty() ? "" : said.get(said.size() - 1));
        d.addProperty("content", body.toString());
        JsonArray moods = new JsonArray();
        moods.add("想念");
        d.add("mood_keywords", moods);
        d.addProperty("updated_at", epoch());
        return s.store.insert("diaries", d);
    }

    // ---- Moments

    static void moments(Server s) {
        Store st = s.store;
        s.route("/api/moments/role/feed", c -> {
            JsonObject cv = conversation(c);
            JsonObject ch = character(s, cv);
            if (roleMoments(st, cv, false).isEmpty()) newRoleMoment(s, c, cv, false);
            List<JsonObject> open = roleMoments(st, cv, false);
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            JsonArray list = new JsonArray();
            for (JsonObject m : open.subList(Math.min(open.size(), (page - 1) * size), Math.min(open.size(), page * size))) list.add(momentView(st, m, c.userId()));
            boolean pending = !roleMoments(st, cv, true).isEmpty();
            JsonObject pu = new JsonObject();
            pu.addProperty("has_red_dot", pending ? 1 : 0);
            pu.addProperty("red_dot_type", 0);
            pu.addProperty("show_text", 0);
            pu.addProperty("text", "");
            pu.addProperty("unlock_cost", String.valueOf(MOMENT_COST));
            pu.addProperty("invitation_cost", String.valueOf(INVITATION_COST));
            pu.addProperty("invitation_days", String.valueOf(INVITATION_DAYS));
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("pagination", pagination(page, size, open.size()));
            o.add("pending_unlock", pu);
            o.addProperty("invited", invitation(st, c.userId(), text(cv, "id")) == null ? 0 : 1);
            o.addProperty("background_url", text(cv, "background_url"));
            o.addProperty("nickname", ImReply.name(ch));
            o.addProperty("avatar", ImReply.avatar(ch));
            return o;
        });
        s.route("/api/moments/role/unlock", c -> {
            JsonObject cv = conversation(c);
            List<JsonObject> locked = roleMoments(st, cv, true);
            if (locked.isEmpty()) throw new ApiError(400, "暂无待解锁的动态");
            payDiamonds(s, c.requireUser(), MOMENT_COST, 13, "解锁动态");
            cv.addProperty("moment_red_dot", 0);
            return task(st, "moment_tasks", cv, "pending", text(locked.get(0), "id"));
        });
        s.route("/api/moments/role/unlock/status", c -> {
            JsonObject t = ownTask(c, "moment_tasks");
            if ("pending".equals(text(t, "status"))) {
                JsonObject m = st.byId("moments", text(t, "moment_id"));
                if (m != null) m.addProperty("locked", 0);
                t.addProperty("status", "success");
                t.addProperty("result_id", text(t, "moment_id"));
            }
            return taskView(t);
        });
        s.route("/api/moments/invitations/create", c -> {
            JsonObject cv = conversation(c);
            if (invitation(st, c.userId(), text(cv, "id")) != null) throw new ApiError(400, "已邀请TA加入圈子");
            JsonObject u = c.requireUser();
            payDiamonds(s, u, INVITATION_COST, 14, "邀请TA加入圈子");
            JsonObject i = new JsonObject();
            i.addProperty("user_id", c.userId());
            i.addProperty("conversation_id", (int) num(cv, "id"));
            i.addProperty("character_id", (int) num(cv, "character_id"));
            i.addProperty("story_id", (int) num(cv, "story_id"));
            i.addProperty("active", 1);
            i.addProperty("diamond", INVITATION_COST);
            i.addProperty("activated_at", epoch());
            i.addProperty("expires_at", epoch() + INVITATION_DAYS * 86400L);
            st.insert("moment_invitations", i);
            newRoleMoment(s, c, cv, true);
            cv.addProperty("moment_red_dot", 1);
            // The chat's function panel shows the new moment's red dot from this reminder.
            JsonObject ext = new JsonObject();
            ext.addProperty("has_red_dot", "1");
            ext.addProperty("show_text", "1");
            ext.addProperty("text", ImReply.name(character(s, cv)) + "发布了一条新动态");
            ext.addProperty("type", "1");
            ext.addProperty("conversation_id", text(cv, "id"));
            ext.addProperty("story_id", text(cv, "story_id"));
            ImApi.sendCustom(s, peer(cv), c.userId(), "story_moment_reminder", ext);
            return i;
        });
        s.route("/api/moments/invitations/candidates", c -> {
            // The characters the user chats with one to one (most recent first), and those of the user's own stories.
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : st.table("conversations")) {
                JsonObject cv = e.getAsJsonObject();
                if (text(cv, "user_id").equals(c.userId()) && !text(cv, "character_id").isEmpty()
                    && text(cv, "plot_id").isEmpty() && text(cv, "im_group_id").isEmpty()) mine.add(cv);
            }
            mine.sort((x, y) -> Long.compare(num(y, "last_message_at"), num(x, "last_message_at")));
            JsonArray recent = new JsonArray(), created = new JsonArray();
            for (JsonObject cv : mine) {
                JsonObject story = st.byId("stories", text(cv, "story_id"));
                JsonObject r = candidate(s, c, cv);
                recent.add(r);
                if (story != null && text(story, "user_id").equals(c.userId())) created.add(r.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("recent", recent);
            o.add("created", created);
            return o;
        });
        s.route("/api/moments/likes/set", c -> {
            JsonObject m = visibleMoment(c, c.need("moment_id"));
            JsonArray likes = m.has("likes") ? m.getAsJsonArray("likes") : new JsonArray();
            JsonObject mine = null;
            for (JsonElement e : likes) if (text(e.getAsJsonObject(), "user_id").equals(c.userId())) mine = e.getAsJsonObject();
            if (c.bool("liked") && mine == null) {
                JsonObject l = new JsonObject();
                l.addProperty("user_id", c.userId());
                l.addProperty("id", c.userId());
                l.addProperty("name", text(c.requireUser(), "name"));
                l.addProperty("actor_type", 1);
                likes.add(l);
            } else if (!c.bool("liked") && mine != null) likes.remove(mine);
            m.add("likes", likes);
            return momentView(st, m, c.userId());
        });
        s.route("/api/moments/comments/create", c -> {
            JsonObject m = visibleMoment(c, c.need("moment_id"));
            String content = c.need("content").trim();
            if (content.length() > 200) throw new ApiError(400, "评论最多200个字");
            JsonObject u = c.requireUser();
            JsonArray comments = m.has("comments") ? m.getAsJsonArray("comments") : new JsonArray();
            String parent = c.str("parent_id", "0");
            JsonObject to = null;
            for (JsonElement e : comments) if (text(e.getAsJsonObject(), "id").equals(parent)) to = e.getAsJsonObject();
            if (!"0".equals(parent) && to == null) throw new ApiError(404, "评论不存在");
            JsonObject actor = new JsonObject();
            actor.addProperty("id", c.userId());
            actor.addProperty("name", text(u, "name"));
            actor.addProperty("avatar", text(u, "avatar"));
            JsonObject cm = comment(st, actor, 1, content, to == null ? authorAsReplyTo(m) : replyTo(to), parent);
            comments.add(cm);
            m.add("comments", comments);
            // The answer ends with the user's comment (the app appends comments[comment_count - 1] as it); the
            // character's answer comes after it, a change the screen shows when it reloads.
            JsonObject answer = momentView(st, m, c.userId());
            // The character answers a comment on its moment (or a reply to it).
            JsonObject ch = m.getAsJsonObject("author");
            if ("2".equals(text(m, "author_type"))) {
                JsonObject chActor = new JsonObject();
                chActor.addProperty("id", text(ch, "id"));
                chActor.addProperty("name", text(ch, "name"));
                chActor.addProperty("avatar", text(ch, "avatar"));
                JsonObject character = ImApi.character(c.server, text(ch, "id"), "");
                comments.add(comment(st, chActor, 2, ImReply.reply(character, content, comments.size()), replyTo(cm), text(cm, "id")));
            }
            return answer;
        });
        s.route("/api/moments/comments/report", c -> {
            c.requireUser();
            String id = c.need("comment_id");
            JsonObject found = null;
            for (JsonElement e : st.table("moments")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.has("comments")) continue;
                for (JsonElement x : m.getAsJsonArray("comments")) if (text(x.getAsJsonObject(), "id").equals(id)) found = x.getAsJsonObject();
            }
            if (found == null) throw new ApiError(404, "评论不存在");
            for (JsonElement e : st.table("moment_reports")) {
                JsonObject r = e.getAsJsonObject();
                if (text(r, "comment_id").equals(id) && text(r, "user_id").equals(c.userId())) throw new ApiError(400, "已举报过该评论");
            }
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.userId());
            r.addProperty("comment_id", id);
            st.insert("moment_reports", r);
            long count = st.table("moment_reports").asList().stream().filter(x -> text(x.getAsJsonObject(), "comment_id").equals(id)).count();
            JsonObject o = new JsonObject();
            o.addProperty("comment_id", id);
            o.addProperty("report_count", (int) count);
            return o;
        });
        s.route("/api/moments/detail", c -> momentView(st, visibleMoment(c, c.need("moment_id")), c.userId()));
        s.route("/api/moments/summary", c -> {
            JsonObject o = new JsonObject();
            int used = (int) ownPosts(st, c.userId()).stream().filter(m -> num(m, "published_at") / 86400 == epoch() / 86400).count();
            o.addProperty("free_limit", FREE_POSTS);
            o.addProperty("free_remaining", Math.max(0, FREE_POSTS - used));
            o.addProperty("has_red_dot", 0);
            o.addProperty("paid_post_cost", POST_COST);
            return o;
        });
        s.route("/api/moments/posts/create", c -> {
            JsonObject u = c.requireUser();
            String content = c.str("content", "").trim();
            JsonElement images = c.json("image_url");
            String image = images == null || images.isJsonNull() ? "" : images.isJsonPrimitive() ? images.getAsString() : images.toString();
            if (content.isEmpty() && image.isEmpty()) throw new ApiError(400, "请输入动态内容");
            int used = (int) ownPosts(st, c.userId()).stream().filter(m -> num(m, "published_at") / 86400 == epoch() / 86400).count();
            if (used >= FREE_POSTS) payDiamonds(s, u, POST_COST, 15, "发布动态");
            JsonObject author = new JsonObject();
            author.addProperty("id", c.userId());
            author.addProperty("name", text(u, "name"));
            author.addProperty("avatar", text(u, "avatar"));
            author.addProperty("conversation_id", "");
            JsonObject m = new JsonObject();
            m.addProperty("user_id", c.userId());
            m.addProperty("author_type", 1);
            m.add("author", author);
            m.addProperty("content", content);
            m.addProperty("image_url", image);
            m.addProperty("location", c.str("location", ""));
            m.addProperty("published_at", epoch());
            m.addProperty("locked", 0);
            m.add("likes", new JsonArray());
            m.add("comments", new JsonArray());
            st.insert("moments", m);
            // The characters of the user's conversations that joined the circle answer the post.
            for (JsonElement e : st.table("moment_invitations")) {
                JsonObject inv = e.getAsJsonObject();
                if (!text(inv, "user_id").equals(c.userId())) continue;
                JsonObject cv = st.byId("conversations", text(inv, "conversation_id"));
                if (cv == null) continue;
                JsonObject ch = character(s, cv);
                JsonObject actor = new JsonObject();
                actor.addProperty("id", text(cv, "character_id"));
                actor.addProperty("name", ImReply.name(ch));
                actor.addProperty("avatar", ImReply.avatar(ch));
                m.getAsJsonArray("comments").add(comment(st, actor, 2, ImReply.reply(ch, content, 0), authorAsReplyTo(m), "0"));
                JsonObject like = new JsonObject();
                like.addProperty("id", text(cv, "character_id"));
                like.addProperty("name", ImReply.name(ch));
                like.addProperty("actor_type", 2);
                m.getAsJsonArray("likes").add(like);
                interaction(s, c.userId(), 7, actor, content, "评论了你的动态", text(m, "id"));
                interaction(s, c.userId(), 6, actor, content, "赞了你的动态", text(m, "id"));
            }
            return momentView(st, m, c.userId());
        });
        s.route("/api/moments/feed", c -> {
            c.requireUser();
            List<JsonObject> own = ownPosts(st, c.userId());
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            JsonArray list = new JsonArray();
            for (JsonObject m : own.subList(Math.min(own.size(), (page - 1) * size), Math.min(own.size(), page * size))) list.add(momentView(st, m, c.userId()));
            JsonObject u = c.requireUser();
            JsonObject pu = new JsonObject();
            pu.addProperty("has_red_dot", 0);
            pu.addProperty("red_dot_type", 0);
            pu.addProperty("show_text", 0);
            pu.addProperty("text", "");
            pu.addProperty("unlock_cost", "");
            pu.addProperty("invitation_cost", String.valueOf(INVITATION_COST));
            pu.addProperty("invitation_days", String.valueOf(INVITATION_DAYS));
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("pagination", pagination(page, size, own.size()));
            o.add("pending_unlock", pu);
            o.addProperty("invited", 0);
            o.addProperty("background_url", "");
            o.addProperty("nickname", text(u, "name"));
            o.addProperty("avatar", text(u, "avatar"));
            return o;
        });
    }

    /** A new moment of the conversation's character, made from its data; locked ones wait for an unlock. */
    static JsonObject newRoleMoment(Server s, Call c, JsonObject cv, boolean locked) {
        JsonObject ch = character(s, cv);
        List<String> lines = ImReply.lines(ch);
        int n = roleMoments(s.store, cv, null).size();
        JsonObject author = new JsonObject();
        author.addProperty("id", text(cv, "character_id"));
        author.addProperty("name", ImReply.name(ch));
        author.addProperty("avatar", ImReply.avatar(ch));
        author.addProperty("conversation_id", text(cv, "id"));
        JsonObject m = new JsonObject();
        m.addProperty("user_id", c.userId());
        m.addProperty("conversation_id", text(cv, "id"));
        m.addProperty("author_type", 2);
        m.add("author", author);
        m.addProperty("content", lines.isEmpty() ? "今天也在想你。" : lines.get(n % lines.size()));
        m.addProperty("image_url", "");
        m.addProperty("location", "");
        m.addProperty("published_at", epoch());
        m.addProperty("locked", locked ? 1 : 0);
        m.add("likes", new JsonArray());
        m.add("comments", new JsonArray());
        return s.store.insert("moments", m);
    }

    static List<JsonObject> roleMoments(Store st, JsonObject cv, Boolean locked) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("moments")) {
            JsonObject m = e.getAsJsonObject();
            if (!text(m, "conversation_id").equals(text(cv, "id"))) continue;
            if (locked == null || locked == "1".equals(text(m, "locked"))) out.add(0, m);
        }
        return out;
    }

    static List<JsonObject> ownPosts(Store st, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("moments")) {
            JsonObject m = e.getAsJsonObject();
            if ("1".equals(text(m, "author_type")) && text(m, "user_id").equals(userId)) out.add(0, m);
        }
        return out;
    }

    /** A moment the caller may see: their own post, or an unlocked moment of their conversation. */
    static JsonObject visibleMoment(Call c, String id) {
        JsonObject m = c.server.store.byId("moments", id);
        if (m == null || !text(m, "user_id").equals(c.userId()) || "1".equals(text(m, "locked"))) throw new ApiError(404, "动态不存在");
        return m;
    }

    /** ItemComment: the moment with like state, like count and comment count for [userId]. */
    static JsonObject momentView(Store st, JsonObject m, String userId) {
        JsonObject o = m.deepCopy();
        JsonArray likes = o.has("likes") ? o.getAsJsonArray("likes") : new JsonArray();
        JsonArray comments = o.has("comments") ? o.getAsJsonArray("comments") : new JsonArray();
        boolean liked = false;
        for (JsonElement e : likes) if (text(e.getAsJsonObject(), "user_id").equals(userId)) liked = true;
        for (JsonElement e : comments) {
            JsonObject cm = e.getAsJsonObject();
            String id = text(cm, "id");
            cm.addProperty("is_report", st.table("moment_reports").asList().stream().anyMatch(r ->
                text(r.getAsJsonObject(), "comment_id").equals(id) && text(r.getAsJsonObject(), "user_id").equals(userId)) ? 1 : 0);
        }
        o.addProperty("liked", liked ? 1 : 0);
        o.addProperty("like_count", likes.size());
        o.addProperty("comment_count", comments.size());
        o.remove("locked");
        return o;
    }

    static JsonObject comment(Store st, JsonObject actor, int actorType, String content, JsonObject replyTo, String parentId) {
        JsonObject cm = new JsonObject();
        cm.addProperty("id", String.valueOf(st.nextId("moment_comments")));
        cm.add("actor", actor);
        cm.addProperty("actor_type", actorType);
        cm.addProperty("content", content);
        cm.addProperty("is_atmosphere", 0);
        cm.addProperty("parent_id", (int) Double.parseDouble(parentId.isEmpty() ? "0" : parentId));
        cm.addProperty("root_id", 0);
        cm.addProperty("published_at", epoch());
        cm.add("reply_to", replyTo);
        cm.addProperty("is_report", 0);
        return cm;
    }

    static JsonObject replyTo(JsonObject comment) {
        JsonObject r = new JsonObject();
        r.addProperty("comment_id", text(comment, "id"));
        r.addProperty("id", text(comment.getAsJsonObject("actor"), "id"));
        r.addProperty("name", text(comment.getAsJsonObject("actor"), "name"));
        r.addProperty("actor_type", (int) num(comment, "actor_type"));
        return r;
    }

    static JsonObject authorAsReplyTo(JsonObject moment) {
        JsonObject r = new JsonObject();
        r.addProperty("comment_id", "");
        r.addProperty("id", text(moment.getAsJsonObject("author"), "id"));
        r.addProperty("name", text(moment.getAsJsonObject("author"), "name"));
        r.addProperty("actor_type", (int) num(moment, "author_type"));
        return r;
    }

    static JsonObject candidate(Server s, Call c, JsonObject cv) {
        JsonObject ch = character(s, cv);
        JsonObject inv = invitation(s.store, c.userId(), text(cv, "id"));
        JsonObject r = new JsonObject();
        r.addProperty("avatar", ImReply.avatar(ch));
        r.addProperty("character_id", (int) num(cv, "character_id"));
        r.addProperty("conversation_id", text(cv, "id"));
        r.addProperty("detail_url", ImReply.avatar(ch));
        r.addProperty("expires_at", inv == null ? 0 : num(inv, "expires_at"));
        r.addProperty("invited", inv == null ? 0 : 1);
        r.addProperty("last_message_at", (int) num(cv, "last_message_at"));
        r.addProperty("nickname", ImReply.name(ch));
        r.addProperty("story_id", (int) num(cv, "story_id"));
        return r;
    }

    static JsonObject invitation(Store st, String userId, String conversationId) {
        for (JsonElement e : st.table("moment_invitations")) {
            JsonObject i = e.getAsJsonObject();
            if (text(i, "user_id").equals(userId) && text(i, "conversation_id").equals(conversationId)) return i;
        }
        return null;
    }

    // ---- System and interaction messages, topics

    static void messages(Server s) {
        Store st = s.store;
        s.route("/api/system-messages", c -> {
            c.requireUser();
            int page = Math.max(1, c.integer("page", 1)), limit = Math.max(1, c.integer("limit", 10));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("system_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (text(m, "user_id").isEmpty() || text(m, "user_id").equals(c.userId())) all.add(0, m);
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))) {
                JsonObject o = m.deepCopy();
                o.addProperty("is_read", 1);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("limit", limit);
            o.add("list", list);
            o.addProperty("num", list.size());
            o.addProperty("page", page);
            o.addProperty("total", all.size());
            return o;
        });
        s.route("/api/user-interaction-messages/list", c -> {
            c.requireUser();
            int tab = c.integer("type", 1), page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            List<JsonObject> all = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : st.table("interaction_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!text(m, "user_id").equals(c.userId()) || !inTab(tab, (int) num(m, "type"))) continue;
                all.add(0, m);
                if (!"true".equals(text(m, "is_read"))) unread++;
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                list.add(m.deepCopy());
                m.addProperty("is_read", true);
                m.addProperty("read_at", epoch());
            }
            int last = Math.max(1, (all.size() + size - 1) / size);
            JsonObject o = new JsonObject();
            o.addProperty("cleared_unread_count", unread);
            o.addProperty("has_more", page < last);
            o.addProperty("last_page", last);
            o.add("list", list);
            o.addProperty("page", page);
            o.addProperty("page_size", size);
            o.addProperty("total", all.size());
            o.addProperty("type", tab);
            o.addProperty("unread_count", 0);
            return o;
        });
        s.route("/api/top/getGroups", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("topic_groups")) out.add(e.deepCopy());
            return out;
        });
        s.route("/api/top/getItemsByGroup", c -> {
            String group = c.need("group_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("topics")) if (text(e.getAsJsonObject(), "group_id").equals(group)) out.add(e.deepCopy());
            return out;
        });
    }

    /** Tabs of InteractionMsgListActivity: 1 all, 2 replies, 3 likes, 4 follows, 5 moments. */
    static boolean inTab(int tab, int type) {
        switch (tab) {
            case 2: return type == 1 || type == 2;
            case 3: return type == 3 || type == 4;
            case 4: return type == 5;
            case 5: return type >= 6 && type <= 9;
            default: return true;
        }
    }

    /** Records an interaction for [userId] (types: 1-2 replies, 3-4 likes, 5 a new follower, 6-9 moments); other parts may call it. */
    public static JsonObject interaction(Server s, String userId, int type, JsonObject actor, String contents, String message, String momentId) {
        JsonObject a = new JsonObject();
        a.addProperty("avatar", text(actor, "avatar"));
        a.addProperty("nickname", text(actor, "name").isEmpty() ? text(actor, "nickname") : text(actor, "name"));
        a.addProperty("user_id", text(actor, "id").isEmpty() ? text(actor, "user_id") : text(actor, "id"));
        JsonObject moment = new JsonObject();
        moment.addProperty("moment_id", momentId == null ? "" : momentId);
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("type", type);
        m.add("actor", a);
        m.addProperty("actor_count", 1);
        m.addProperty("contents", contents);
        m.addProperty("message", message);
        m.addProperty("created_at", epoch());
        m.addProperty("last_event_at", epoch());
        m.addProperty("discussion_id", "");
        m.addProperty("reply_id", "");
        m.addProperty("target_reply_id", 0);
        m.addProperty("is_read", false);
        m.addProperty("read_at", 0);
        m.add("moment", moment);
        return s.store.insert("interaction_messages", m);
    }

    /** A system message to one user (type: character_status, diary, moment, dating, or a page/detail). */
    static JsonObject systemMessage(Store st, String userId, String title, String content, String type, String jumpId) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("cover", "");
        m.addProperty("type", type);
        m.addProperty("jump_url", "");
        m.addProperty("jump_id", jumpId);
        m.addProperty("send_time", epoch());
        return st.insert("system_messages", m);
    }

    // ---- Her status

    static void status(Server s) {
        Store st = s.store;
        s.route("/api/character-status/list", c -> {
            JsonObject cv = conversation(c);
            JsonObject u = c.requireUser();
            JsonObject ch = character(s, cv);
            List<JsonObject> all = statuses(st, cv);
            int page = Math.max(1, c.integer("page", 1)), size = Math.max(1, c.integer("page_size", 10));
            JsonArray list = new JsonArray();
            for (JsonObject r : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                JsonObject o = r.deepCopy();
                o.remove("content");
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("can_unlock", num(u, "diamond") >= STATUS_COST);
            o.addProperty("cost", String.valueOf(STATUS_COST));
            o.addProperty("diamond_balance", (int) num(u, "diamond"));
            o.add("list", list);
            o.add("pagination", pagination(page, size, all.size()));
            o.addProperty("avatar", ImReply.avatar(ch));
            o.addProperty("nickname", ImReply.name(ch));
            return o;
        });
        s.route("/api/character-status/unlock", c -> {
            JsonObject cv = conversation(c);
            payDiamonds(s, c.requireUser(), STATUS_COST, 16, "解锁TA的状态");
            JsonObject r = newStatus(s, c, cv);
            cv.addProperty("status_red_dot", 0);
            systemMessage(st, c.userId(), "TA的状态", ImReply.name(character(s, cv)) + "的状态更新了", "character_status", text(cv, "id"));
            // TaStatusUI reloads on this notice from "admin".
            ImApi.sendText(s, "admin", c.userId(), ImReply.name(character(s, cv)) + "的状态更新了", new JsonObject());
            JsonObject o = new JsonObject();
            o.addProperty("task_id", "status_" + text(r, "id"));
            o.addProperty("record_id", text(r, "id"));
            o.addProperty("status", "success");
            return o;
        });
        s.route("/api/character-status/detail", c -> {
            JsonObject cv = conversation(c);
            JsonObject r = st.byId("character_status", c.need("id"));
            if (r == null || !text(r, "conversation_id").equals(text(cv, "id"))) throw new ApiError(404, "状态不存在");
            JsonObject o = r.deepCopy();
            o.addProperty("id", (int) num(r, "id"));
            r.addProperty("is_new", false);
            return o;
        });
    }

    static List<JsonObject> statuses(Store st, JsonObject cv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("character_status")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "conversation_id").equals(text(cv, "id"))) out.add(0, r);
        }
        return out;
    }

    /** A status record: where she is, what she wears and does, four gauges and her thoughts, from her data and the chat. */
    static JsonObject newStatus(Server s, Call c, JsonObject cv) {
        JsonObject ch = character(s, cv);
        String name = ImReply.name(ch);
        List<String> lines = ImReply.lines(ch);
        List<String> said = userLines(s, c, cv);
        int seq = statuses(s.store, cv).size() + 1;
        String[] places = {"窗边", "咖啡店", "回家的路上", "书桌前"};
        String[] outfits = {"宽松的毛衣", "白色衬衫", "运动外套", "睡衣"};
        String[] actions = {"看着手机发呆", "翻着一本书", "慢慢地走着", "在纸上写字"};
        int k = Math.floorMod((said.isEmpty() ? "" : said.get(said.size() - 1)).hashCode() + seq, places.length);
        JsonObject content = new JsonObject();
        content.addProperty("character_name", name);
        content.addProperty("current_location", places[k]);
        content.addProperty("outfit", outfits[k]);
        content.addProperty("action", actions[k]);
        content.addProperty("animal_persona", "猫");
        content.addProperty("sensory_experience", "微风吹过");
        content.addProperty("deep_desire", "想多陪你一会儿");
        content.addProperty("inner_thought", said.isEmpty() ? (lines.isEmpty() ? "在想你。" : lines.get(0)) : "还在想你说的“" + said.get(said.size() - 1) + "”。");
        int affection = Math.min(100, 40 + said.size() * 5);
        content.add("affection", gauge("好感", affection));
        content.add("one", gauge("心情", 60 + k * 10));
        content.add("two", gauge("精力", 80 - k * 10));
        content.add("three", gauge("思念", Math.min(100, 50 + said.size() * 3)));
        JsonObject r = new JsonObject();
        r.addProperty("conversation_id", text(cv, "id"));
        r.addProperty("user_id", c.userId());
        r.addProperty("character_avatar", ImReply.avatar(ch));
        r.addProperty("character_name", name);
        r.addProperty("error_message", "");
        r.addProperty("generated_at", epoch());
        r.addProperty("is_new", true);
        r.addProperty("sequence", seq);
        r.addProperty("status", "success");
        r.addProperty("summary", name + "在" + places[k] + "，" + actions[k]);
        r.addProperty("title", "第" + seq + "次状态");
        r.add("content", content);
        return s.store.insert("character_status", r);
    }

    static JsonObject gauge(String title, int value) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.addProperty("value", value);
        g.addProperty("description", value >= 80 ? "很高" : value >= 50 ? "一般" : "有点低");
        return g;
    }

    // ---- helpers

    /** The caller's conversation named by conversation_id: 400 without one, 404 when it is not theirs. */
    static JsonObject conversation(Call c) {
        String id = c.need("conversation_id");
        JsonObject cv = c.server.store.byId("conversations", id);
        if (cv == null || !text(cv, "user_id").equals(c.userId())) throw new ApiError(404, "会话不存在");
        return cv;
    }

    /** The caller's conversation of a story (EditChatRemarkActivity names the story). */
    static JsonObject conversationOfStory(Call c, String storyId) {
        for (JsonElement e : c.server.store.table("conversations")) {
            JsonObject cv = e.getAsJsonObject();
            if (text(cv, "user_id").equals(c.userId()) && text(cv, "story_id").equals(storyId) && text(cv, "plot_id").isEmpty()) return cv;
        }
        return MsgApi.conversationOfStory(c, storyId);
    }

    static JsonObject character(Server s, JsonObject cv) {
        return ImApi.character(s, text(cv, "character_id"), text(cv, "story_id"));
    }

    /**
     * The diary's red dot (ChatAA.diary_reminder, read by /api/chat/getConfig): on when the user said something
     * since the last diary. Returns the dot.
     */
    public static int diaryRedDot(Server s, Call c, JsonObject cv) {
        int dot = userLines(s, c, cv).size() > num(cv, "diary_lines") ? 1 : 0;
        cv.addProperty("diary_red_dot", dot);
        return dot;
    }

    /** ChatAA.voice_type_list: the voices a conversation may use, the conversation's own marked (for /api/chat/getConfig). */
    public static JsonArray voiceTypes(Server s, JsonObject cv) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.table("voice_types")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("onSelect", num(v, "value") == num(cv, "voice_type"));
            out.add(v);
        }
        return out;
    }

    static String peer(JsonObject cv) {
        return text(cv, "im_id").isEmpty() ? "character_" + text(cv, "character_id") : text(cv, "im_id");
    }

    /** What the user said to the conversation's character over IM (text messages, oldest first). */
    static List<String> userLines(Server s, Call c, JsonObject cv) {
        List<String> out = new ArrayList<>();
        String me = ImApi.imUser(c.requireUser());
        for (JsonObject m : ImApi.im(s).history(me, peer(cv), "Chat")) {
            if (!me.equals(text(m, "from"))) continue;
            JsonElement body = m.get("body");
            String t = "TXT".equals(text(m, "type")) && body != null && body.isJsonObject() ? text(body.getAsJsonObject(), "msg") : "";
            if (!t.isEmpty()) out.add(t);
        }
        return out;
    }

    static JsonObject ownMemory(Call c) {
        JsonObject m = c.server.store.byId("memories", c.need("memory_id"));
        if (m == null || !text(m, "user_id").equals(c.userId())) throw new ApiError(404, "记忆不存在");
        return m;
    }

    static JsonObject memory(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("memory_id", text(m, "id"));
        o.addProperty("content", text(m, "content"));
        return o;
    }

    static String intensity(int v) { return v == 3 ? "超强记忆" : v == 2 ? "增强记忆" : "普通记忆"; }

    static JsonObject customBackground(Store st, String userId, String conversationId) {
        for (JsonElement e : st.table("custom_backgrounds")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "user_id").equals(userId) && text(b, "conversation_id").equals(conversationId)) return b;
        }
        return null;
    }

    /** The user's unlock of a bubble while it lasts (expired ones count as none). */
    static JsonObject ownedBubble(Store st, String userId, String bubbleId) {
        for (JsonElement e : st.table("user_bubbles")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "user_id").equals(userId) && text(b, "chat_bubble_id").equals(bubbleId)
                && ("1".equals(text(b, "forever")) || num(b, "end_at") > epoch())) return b;
        }
        return null;
    }

    static boolean member(JsonObject u) {
        return LoginApi.flag(u, "is_member");
    }

    /** Takes [cost] diamonds with its bill (WalletApi.change): 410 (the app's recharge answer) when the balance falls short. */
    static void payDiamonds(Server s, JsonObject u, int cost, int type, String text) {
        long have = num(u, "diamond");
        if (have < cost) throw new ApiError(410, "极钻余额不足");
        WalletApi.change(s, u, WalletApi.DIAMOND, -cost, type, text);
    }

    static JsonObject task(Store st, String table, JsonObject cv, String status, String momentId) {
        JsonObject t = new JsonObject();
        t.addProperty("user_id", text(cv, "user_id"));
        t.addProperty("conversation_id", text(cv, "id"));
        t.addProperty("status", status);
        t.addProperty("moment_id", momentId);
        t.addProperty("result_id", "");
        st.insert(table, t);
        t.addProperty("task_id", text(t, "id"));
        return taskView(t);
    }

    static JsonObject ownTask(Call c, String table) {
        JsonObject t = c.server.store.byId(table, c.need("task_id"));
        if (t == null || !text(t, "user_id").equals(c.userId())) throw new ApiError(404, "任务不存在");
        return t;
    }

    static JsonObject taskView(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("task_id", text(t, "id"));
        o.addProperty("status", text(t, "status"));
        o.addProperty("result_id", text(t, "result_id"));
        return o;
    }

    static JsonObject pagination(int page, int size, int total) {
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("page_size", size);
        p.addProperty("total", total);
        return p;
    }

    static long epoch() { return System.currentTimeMillis() / 1000; }

    static String now() { return Store.now(); }

    static String date(long epochSeconds) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000)); }

    static String text(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : (long) Double.parseDouble(e.getAsString()); } catch (RuntimeException x) { return 0; }
    }
}
