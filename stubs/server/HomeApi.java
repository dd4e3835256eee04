// Replacement server (stands in for the app's backend): the endpoints of home and find.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Home and find: stories (the home feeds, categories, search, sections, detail), collections, the discussions
 * of a story and their replies and likes, another user's page (follow, report, block), the seeding and comment
 * activities, real-name and contact phone. Seeded from seed-home.json.
 * <p>
 * Tables: "stories" (id, type 1 single / 2 group, title, description, cover, avatar, opening, user_id = creator,
 * work_type, is_private 2 = public / 1 = only its creator, is_discussion_show, chat_count, label [{id,name}],
 * characters [Character rows with character_id], recommend_level, category_id, created_at in seconds),
 * "collects" {user_id, story_id, created_at}, "story_reports" {user_id, story_id}, "discussions" {id, story_id, user_id,
 * contents, created_at, province}, "discussion_replies" {id, discussion_id, user_id, contents, reply_id, created_at},
 * "discussion_likes" / "discussion_reports" {user_id, target_type 1 discussion / 2 reply, target_id}, "follows" /
 * "blacks" / "reports" {from, to, followed_at in seconds} (as LoginApi and the fans lists read them), "work_types", "index_icons", "discover_activities",
 * "sections" {id, title, subtitle, image_url, story_ids}, "share_activity" / "comment_activity" (one row: the info),
 * "share_submissions" / "comment_submissions" (SeedingRecordBean rows with user_id).
 */
public final class HomeApi {
    private HomeApi() {}

    public static void register(Server s) {
        Store st = s.store;
        // ---- home feeds
        s.route("/api/story/recommend-list", c -> {
            List<JsonObject> all = visible(st, c, x -> true);
            all.sort(Comparator.comparingInt((JsonObject x) -> -n(x, "recommend_level")).thenComparing(x -> s(x, "id")));
            int page = c.integer("page", 1), limit = c.integer("limit", 10);
            JsonArray list = new JsonArray();
            for (JsonObject x : page(all, page, limit)) list.add(recommendItem(st, c, x));
            JsonObject o = new JsonObject();
            o.addProperty("cycle", 0);
            o.addProperty("is_member", c.user != null && LoginApi.flag(c.user, "is_member"));
            o.add("list", list);
            o.addProperty("remaining", Math.max(0, all.size() - page * limit));
            o.addProperty("total", all.size());
            return o;
        });
        s.route("/api/homepage-recommend-stories", c -> {
            // A refresh (or no seed) starts a new session order; later pages keep the order of the seed sent back.
            String seed = c.str("session_seed", "");
            if (seed.isEmpty() || c.bool("refresh")) seed = Long.toHexString(st.random.nextLong());
            final String order = seed;
            List<JsonObject> all = visible(st, c, x -> true);
            all.sort(Comparator.comparingInt(x -> (order + s(x, "id")).hashCode()));
            JsonObject o = itemPage(st, all, c.integer("page", 1), c.integer("limit", 16));
            o.addProperty("session_seed", seed);
            return o;
        });
        s.route("/api/story/by-work-type", c -> {
            String wt = c.need("work_type");
            return itemPage(st, visible(st, c, x -> s(x, "work_type").equals(wt)), c.integer("page", 1), c.integer("limit", 10));
        });
        s.route("/api/homepage-stories", c -> {
            String cat = c.need("category_id");
            return itemPage(st, visible(st, c, x -> s(x, "category_id").equals(cat)), c.integer("page", 1), c.integer("limit", 10));
        });
        s.route("/api/story/work-types", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.table("work_types")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("status", false);
                a.add(o);
            }
            return a;
        });
        s.route("/api/index-icon", c -> st.table("index_icons"));
        s.route("/api/discover/activities", c -> st.table("discover_activities"));
        // ---- find
        s.route("/api/story/search", c -> {
            String key = c.str("keyword", "").trim();
            if (key.isEmpty()) throw new ApiError(400, "请输入搜索内容");
            // "#name" searches a label; other text the title, description and the characters' names.
            Predicate<JsonObject> match = key.startsWith("#")
                ? x -> labelNames(st, x).contains(key.substring(1))
                : x -> text(st, x).contains(key);
            return itemPage(st, visible(st, c, match), c.integer("page", 1), c.integer("limit", 10));
        });
        s.route("/api/discover/sections", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.table("sections")) {
                JsonObject sec = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", s(sec, "id"));
                o.addProperty("title", s(sec, "title"));
                o.addProperty("subtitle", s(sec, "subtitle"));
                JsonArray stories = new JsonArray();
                for (JsonObject x : sectionStories(st, c, sec)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("story_id", s(x, "id"));
                    f.addProperty("title", s(x, "title"));
                    f.addProperty("cover", s(x, "cover"));
                    f.addProperty("type", n(x, "type"));
                    f.add("labels", labels(st, x));
                    stories.add(f);
                }
                o.add("stories", stories);
                a.add(o);
            }
            return a;
        });
        s.route("/api/discover/section-stories", c -> {
            JsonObject sec = st.byId("sections", c.need("section_id"));
            if (sec == null) throw new ApiError(404, "专题不存在");
            int page = c.integer("page", 1), limit = c.integer("limit", 10);
            List<JsonObject> all = sectionStories(st, c, sec);
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject x : page(all, page, limit)) {
                JsonObject i = item(st, x);
                i.addProperty("id", n(x, "id"));
                list.add(i);
            }
            o.add("list", list);
            o.addProperty("image_url", s(sec, "image_url"));
            o.addProperty("title", s(sec, "title"));
            o.addProperty("subtitle", s(sec, "subtitle"));
            o.addProperty("section_id", n(sec, "id"));
            o.addProperty("page", page);
            o.addProperty("limit", limit);
            o.addProperty("total", all.size());
            return o;
        });
        // ---- detail, collections, report
        s.route("/api/story/detail", c -> {
            JsonObject x = story(st, c, c.str("id", c.str("story_id")));
            JsonObject o = x.deepCopy();
            o.remove("recommend_level");
            o.remove("category_id");
            JsonArray chars = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonObject ch : members(st, x)) {
                chars.add(ch);
                ids.add(s(ch, "character_id"));
            }
            o.add("characters", chars);
            o.add("label", labels(st, x));
            o.addProperty("character_ids", String.join(",", ids));
            for (String f : new String[] {"aside", "avatar", "chat_count", "cover", "description", "output_format", "rules", "setting",
                "background_name", "background_url", "detail_url", "chat_url"}) o.addProperty(f, s(x, f));
            for (String f : new String[] {"created_at", "is_private", "status", "type", "work_type"}) o.addProperty(f, n(x, f));
            o.addProperty("is_discussion_show", discussionShown(x));
            o.addProperty("is_collect", c.user != null && collect(st, c.userId(), x) != null ? 1 : 0);
            o.addProperty("is_report", c.user != null && has(st, "story_reports", c.userId(), s(x, "id")));
            o.addProperty("is_deleted", 0);
            o.addProperty("deleted_at", "");
            o.addProperty("updated_at", n(x, "created_at"));
            JsonObject creator = st.user(s(x, "user_id"));
            // The detail's header names the creator (StoryDetailBean has no other name field).
            o.addProperty("name", creator == null ? "" : creator.get("name").getAsString());
            o.addProperty("user_avatar", creator == null ? "" : creator.get("avatar").getAsString());
            return o;
        });
        s.route("/api/collect/add", c -> {
            JsonObject x = story(st, c, c.need("story_id"));
            if (collect(st, c.userId(), x) != null) throw new ApiError(400, "已经收藏过了");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.userId());
            r.addProperty("story_id", s(x, "id"));
            r.addProperty("created_at", System.currentTimeMillis() / 1000);
            st.insert("collects", r);
            return "收藏成功";
        });
        s.route("/api/collect/delete", c -> {
            JsonObject x = story(st, c, c.need("story_id"));
            JsonObject r = collect(st, c.userId(), x);
            if (r == null) throw new ApiError(400, "尚未收藏");
            st.table("collects").remove(r);
            return "已取消收藏";
        });
        s.route("/api/collect/list", c -> {
            String who = c.str("visit_id", c.userId());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("collects")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject x = st.byId("stories", r.get("story_id").getAsString());
                if (r.get("user_id").getAsString().equals(who) && x != null && canSee(c, x)) rows.add(r);
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> -r.get("created_at").getAsLong()));
            int page = c.integer("page", 1), limit = c.integer("limit", 10);
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, page, limit)) {
                JsonObject x = st.byId("stories", r.get("story_id").getAsString());
                JsonObject i = new JsonObject();
                i.addProperty("id", r.get("id").getAsString());
                i.addProperty("story_id", s(x, "id"));
                i.addProperty("title", s(x, "title"));
                i.addProperty("cover", s(x, "cover"));
                i.addProperty("created_at", r.get("created_at").getAsInt());
                i.addProperty("is_locked", 0);
                list.add(i);
            }
            return listPage(list, page, limit, rows.size());
        });
        s.route("/api/story/report", c -> {
            JsonObject x = story(st, c, c.need("story_id"));
            if (!has(st, "story_reports", c.userId(), s(x, "id"))) {
                JsonObject r = new JsonObject();
                r.addProperty("user_id", c.userId());
                r.addProperty("target", s(x, "id"));
                st.insert("story_reports", r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_report", true);
            o.addProperty("story_id", n(x, "id"));
            return o;
        });
        // ---- discussions
        s.route("/api/story-discussions", c -> {
            if (c.method.equals("GET")) {
                JsonObject x = story(st, c, c.need("story_id"));
                List<JsonObject> all = discussions(st, x);
                boolean hot = "1".equals(c.str("sort", "1"));
                all.sort(hot ? Comparator.comparingInt((JsonObject d) -> -likes(st, "1", d)).thenComparingLong(d -> -d.get("created_at").getAsLong())
                    : Comparator.comparingLong((JsonObject d) -> -d.get("created_at").getAsLong()));
                int page = c.integer("page", 1), size = c.integer("page_size", 10);
                JsonArray list = new JsonArray();
                for (JsonObject d : page(all, page, size)) list.add(discussion(st, c, d));
                JsonObject o = pagination(page, size, all.size());
                o.add("list", list);
                o.addProperty("sort", hot ? 1 : 2);
                return o;
            }
            JsonObject x = story(st, c, c.need("story_id"));
            if (!discussionShown(x)) throw new ApiError(403, "该作品未开放讨论");
            JsonObject d = new JsonObject();
            d.addProperty("story_id", s(x, "id"));
            d.addProperty("user_id", c.userId());
            d.addProperty("contents", contents(c));
            d.addProperty("created_at", System.currentTimeMillis() / 1000);
            d.addProperty("province", "");
            st.insert("discussions", d);
            return numeric(discussion(st, c, d));
        });
        s.route("/api/story-discussions/comments", c -> {
            JsonObject x = story(st, c, c.need("story_id"));
            List<JsonObject> all = discussions(st, x);
            all.sort(Comparator.comparingLong((JsonObject d) -> -d.get("created_at").getAsLong()));
            int page = c.integer("page", 1), size = c.integer("page_size", 10);
            JsonArray list = new JsonArray();
            for (JsonObject d : page(all, page, size)) {
                JsonObject o = discussion(st, c, d);
                JsonArray replies = new JsonArray();
                for (JsonObject r : page(replies(st, d), 1, 1)) replies.add(reply(st, c, r));
                o.add("replies", replies);
                list.add(o);
            }
            JsonObject o = pagination(page, size, all.size());
            o.add("list", list);
            o.addProperty("comment_count", all.size());
            return o;
        });
        s.route("/api/story-discussions/detail", c -> {
            JsonObject d = st.byId("discussions", c.need("id"));
            if (d == null) throw new ApiError(404, "讨论不存在或已删除");
            List<JsonObject> all = replies(st, d);
            int page = c.integer("page", 1), size = c.integer("page_size", 10);
            JsonArray list = new JsonArray();
            for (JsonObject r : page(all, page, size)) list.add(reply(st, c, r));
            JsonObject o = new JsonObject();
            JsonObject head = discussion(st, c, d);
            JsonObject x = st.byId("stories", d.get("story_id").getAsString());
            head.addProperty("title", x == null ? "" : s(x, "title"));
            o.add("discussion", head);
            o.add("replies", list);
            o.add("reply_pagination", pagination(page, size, all.size()));
            return o;
        });
        s.route("/api/story-discussion-replies", c -> {
            JsonObject d = st.byId("discussions", c.need("discussion_id"));
            if (d == null) throw new ApiError(404, "讨论不存在或已删除");
            String replyId = c.str("reply_id", "");
            if (!replyId.isEmpty()) {
                JsonObject to = st.byId("discussion_replies", replyId);
                if (to == null || !to.get("discussion_id").getAsString().equals(d.get("id").getAsString())) throw new ApiError(404, "回复不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("discussion_id", d.get("id").getAsString());
            r.addProperty("user_id", c.userId());
            r.addProperty("contents", contents(c));
            r.addProperty("reply_id", replyId);
            r.addProperty("created_at", System.currentTimeMillis() / 1000);
            r.addProperty("province", "");
            st.insert("discussion_replies", r);
            return reply(st, c, r);
        });
        s.route("/api/story-discussion-likes", c -> {
            String type = c.need("target_type");
            JsonObject t = target(st, type, c.need("target_id"));
            JsonObject mine = mark(st, "discussion_likes", c.userId(), type, t);
            String action = c.need("action");
            if ("1".equals(action) && mine == null) {
                JsonObject l = new JsonObject();
                l.addProperty("user_id", c.userId());
                l.addProperty("target_type", type);
                l.addProperty("target_id", t.get("id").getAsString());
                st.insert("discussion_likes", l);
            } else if ("2".equals(action) && mine != null) {
                st.table("discussion_likes").remove(mine);
            } else if (!"1".equals(action) && !"2".equals(action)) {
                throw new ApiError(400, "action格式错误");
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_liked", "1".equals(action));
            o.addProperty("like_count", likes(st, type, t));
            o.addProperty("target_id", t.get("id").getAsInt());
            o.addProperty("target_type", Integer.parseInt(type));
            return o;
        });
        s.route("/api/story-discussion-content/delete", c -> {
            String type = c.need("target_type");
            JsonObject t = target(st, type, c.need("target_id"));
            if (!t.get("user_id").getAsString().equals(c.userId())) throw new ApiError(403, "只能删除自己的内容");
            if ("1".equals(type)) {
                st.table("discussions").remove(t);
                st.table("discussion_replies").asList().removeIf(r -> r.getAsJsonObject().get("discussion_id").getAsString().equals(t.get("id").getAsString()));
            } else {
                st.table("discussion_replies").remove(t);
            }
            return likeAnswer(st, type, t, false);
        });
        s.route("/api/story-discussion-reports", c -> {
            String type = c.need("target_type");
            JsonObject t = target(st, type, c.need("target_id"));
            if (t.get("user_id").getAsString().equals(c.userId())) throw new ApiError(400, "不能举报自己的内容");
            if (mark(st, "discussion_reports", c.userId(), type, t) == null) {
                JsonObject r = new JsonObject();
                r.addProperty("user_id", c.userId());
                r.addProperty("target_type", type);
                r.addProperty("target_id", t.get("id").getAsString());
                st.insert("discussion_reports", r);
            }
            return likeAnswer(st, type, t, mark(st, "discussion_likes", c.userId(), type, t) != null);
        });
        // ---- another user
        s.route("/api/follow/add", c -> relate(st, c, "follows", c.need("following_id"), true, "关注成功"));
        s.route("/api/follow/cancel", c -> relate(st, c, "follows", c.need("following_id"), false, "已取消关注"));
        s.route("/api/user/black", c -> reportAnswer(relate(st, c, "blacks", c.need("black_user_id"), true, "")));
        s.route("/api/user/unblack", c -> reportAnswer(relate(st, c, "blacks", c.need("black_user_id"), false, "")));
        s.route("/api/user/report", c -> {
            String to = c.need("report_user_id");
            if (st.user(to) == null) throw new ApiError(404, "用户不存在");
            if (!LoginApi.userInfo(s, st.user(to), c.requireUser()).get("is_report").getAsBoolean()) relate(st, c, "reports", to, true, "");
            return reportAnswer("");
        });
        // ---- seeding and comment activities
        activity(s, "share", "/api/share-activity/");
        activity(s, "comment", "/api/comment-activity/");
        // ---- real name, contact phone
        s.route("/api/user/realAuth", c -> {
            JsonObject u = c.requireUser();
            String name = c.need("real_name").trim();
            String number = c.need("number").trim().toUpperCase();
            if (!validIdCard(number)) throw new ApiError(400, "请输入正确的身份证号");
            String phone = c.str("contact_phone", "");
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式错误");
            LocalDate birth = LocalDate.of(Integer.parseInt(number.substring(6, 10)), Integer.parseInt(number.substring(10, 12)), Integer.parseInt(number.substring(12, 14)));
            boolean minor = birth.plusYears(18).isAfter(LocalDate.now());
            u.addProperty("real_name", name);
            u.addProperty("id_number", number);
            u.addProperty("is_real_auth", true);
            u.addProperty("is_nonage", minor);
            u.addProperty("is_teenager", minor);
            if (!phone.isEmpty()) u.addProperty("contact_phone", phone);
            JsonObject o = new JsonObject();
            o.addProperty("real_name", name);
            o.addProperty("number", number.substring(0, 4) + "**********" + number.substring(14));
            o.addProperty("contact_phone", phone);
            return o;
        });
        s.route("/api/user/contactPhone", c -> {
            JsonObject u = c.requireUser();
            String phone = c.need("contact_phone").trim();
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式错误");
            if (phone.equals(u.get("phone").getAsString())) throw new ApiError(400, "紧急联系人不能是本人手机号");
            u.addProperty("contact_phone", phone);
            JsonObject o = new JsonObject();
            o.addProperty("contact_phone", phone);
            return o;
        });
    }

    // ---- stories

    /** A story the caller may see (public, or their own), else ApiError 404. */
    static JsonObject story(Store st, Call c, String id) {
        JsonObject x = st.byId("stories", id);
        if (x == null || !canSee(c, x)) throw new ApiError(404, "作品不存在或已下架");
        return x;
    }

    static boolean canSee(Call c, JsonObject x) {
        return n(x, "is_private") == 2 || (c.user != null && s(x, "user_id").equals(c.userId()));
    }

    /** The stories the caller may see that [match] takes, in table order. */
    static List<JsonObject> visible(Store st, Call c, Predicate<JsonObject> match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("stories")) {
            JsonObject x = e.getAsJsonObject();
            if (canSee(c, x) && match.test(x)) out.add(x);
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + Math.max(1, limit)));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    /** Discussion is open unless the story says otherwise. */
    static boolean discussionShown(JsonObject x) {
        return !x.has("is_discussion_show") || x.get("is_discussion_show").getAsBoolean();
    }

    /** The story's labels as {id, cate_id, name}: "label" holds label ids joined by commas (names in "labels") or label objects. */
    static JsonArray labels(Store st, JsonObject x) {
        JsonArray a = new JsonArray();
        JsonElement label = x.get("label");
        List<JsonObject> found = new ArrayList<>();
        if (label != null && label.isJsonArray()) {
            for (JsonElement e : label.getAsJsonArray()) found.add(e.getAsJsonObject());
        } else {
            for (String id : s(x, "label").split(",")) {
                if (id.isBlank()) continue;
                JsonObject row = st.byId("labels", id.trim());
                JsonObject l = new JsonObject();
                l.addProperty("id", id.trim());
                l.addProperty("name", row == null ? id.trim() : s(row, "name"));
                found.add(l);
            }
        }
        for (JsonObject e : found) {
            JsonObject l = new JsonObject();
            l.addProperty("id", s(e, "id"));
            l.addProperty("cate_id", n(e, "category_id"));
            l.addProperty("name", s(e, "name"));
            a.add(l);
        }
        return a;
    }

    static List<String> labelNames(Store st, JsonObject x) {
        return labels(st, x).asList().stream().map(e -> e.getAsJsonObject().get("name").getAsString()).toList();
    }

    /**
     * The story's characters in their order (weigh), as Character reads them: each member {character_id, weigh,
     * prologue} with its row of "characters" (nickname, avatar, setting, ...).
     */
    static List<JsonObject> members(Store st, JsonObject x) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = x.get("characters");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            String id = s(m, "character_id").isEmpty() ? s(m, "id") : s(m, "character_id");
            JsonObject row = st.byId("characters", id);
            JsonObject o = new JsonObject();
            for (String f : new String[] {"avatar", "description", "habit", "interact", "nickname", "personality", "prologue", "setting",
                "voice", "voice_name", "voice_id"}) o.addProperty(f, s(m, f).isEmpty() && row != null ? s(row, f) : s(m, f));
            for (String f : new String[] {"gender", "type", "weigh"}) o.addProperty(f, m.has(f) || row == null ? n(m, f) : n(row, f));
            o.addProperty("character_id", id);
            out.add(o);
        }
        out.sort(Comparator.comparingInt(o -> n(o, "weigh")));
        return out;
    }

    static String text(Store st, JsonObject x) {
        StringBuilder b = new StringBuilder(s(x, "title")).append('\n').append(s(x, "description"));
        for (JsonObject ch : members(st, x)) b.append('\n').append(s(ch, "nickname"));
        return b.toString();
    }

    static String creatorName(Store st, JsonObject x) {
        JsonObject u = st.user(s(x, "user_id"));
        return u == null ? "" : u.get("name").getAsString();
    }

    /** Item8 (the grid cards) of a story. */
    static JsonObject item(Store st, JsonObject x) {
        JsonObject i = new JsonObject();
        i.addProperty("story_id", s(x, "id"));
        for (String f : new String[] {"title", "cover", "avatar", "description", "chat_count"}) i.addProperty(f, s(x, f));
        for (String f : new String[] {"type", "created_at"}) i.addProperty(f, n(x, f));
        i.addProperty("user_id", n(x, "user_id"));
        i.addProperty("nickname", creatorName(st, x));
        i.add("label", labels(st, x));
        return i;
    }

    static JsonObject itemPage(Store st, List<JsonObject> all, int page, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject x : page(all, page, limit)) list.add(item(st, x));
        JsonObject o = listPage(list, page, limit, all.size());
        o.addProperty("session_seed", "");
        return o;
    }

    static JsonObject listPage(JsonArray list, int page, int limit, int total) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("num", list.size());
        o.addProperty("total", total);
        o.addProperty("page", String.valueOf(page));
        o.addProperty("limit", String.valueOf(limit));
        return o;
    }

    /** ItemHomeRecommend: a page of the full-screen recommend feed. */
    static JsonObject recommendItem(Store st, Call c, JsonObject x) {
        JsonObject i = new JsonObject();
        String id = s(x, "id");
        JsonArray chars = new JsonArray();
        List<JsonObject> members = members(st, x);
        for (JsonObject ch : members) {
            JsonObject o = new JsonObject();
            o.addProperty("character_id", n(ch, "character_id"));
            o.addProperty("name", s(ch, "nickname"));
            o.addProperty("avatar", s(ch, "avatar"));
            o.addProperty("opening", s(ch, "prologue"));
            o.addProperty("selectStatus", false);
            chars.add(o);
        }
        i.addProperty("story_id", id);
        // A single character's story is named by the character, a group by the story.
        i.addProperty("character_name", n(x, "type") != 2 && !members.isEmpty() ? s(members.get(0), "nickname") : s(x, "title"));
        i.add("characters", chars);
        i.addProperty("comment_count", discussions(st, x).size());
        i.addProperty("creator_id", s(x, "user_id"));
        i.addProperty("creator_name", creatorName(st, x));
        for (String f : new String[] {"description", "detail_background"}) i.addProperty(f, s(x, f));
        for (String f : new String[] {"recommend_level", "type"}) i.addProperty(f, n(x, f));
        i.addProperty("opening", members.isEmpty() ? "" : s(members.get(0), "prologue"));
        i.addProperty("is_liked", c.user != null && collect(st, c.userId(), x) != null);
        i.addProperty("like_count", st.table("collects").asList().stream().filter(r -> r.getAsJsonObject().get("story_id").getAsString().equals(id)).count());
        return i;
    }

    static List<JsonObject> sectionStories(Store st, Call c, JsonObject sec) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : sec.getAsJsonArray("story_ids")) {
            JsonObject x = st.byId("stories", id.getAsString());
            if (x != null && canSee(c, x)) out.add(x);
        }
        return out;
    }

    static JsonObject collect(Store st, String user, JsonObject x) {
        for (JsonElement e : st.table("collects")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(user) && r.get("story_id").getAsString().equals(s(x, "id"))) return r;
        }
        return null;
    }

    static boolean has(Store st, String table, String user, String target) {
        for (JsonElement e : st.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(user) && r.get("target").getAsString().equals(target)) return true;
        }
        return false;
    }

    // ---- discussions

    static List<JsonObject> discussions(Store st, JsonObject x) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("discussions")) {
            if (e.getAsJsonObject().get("story_id").getAsString().equals(s(x, "id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> replies(Store st, JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("discussion_replies")) {
            if (e.getAsJsonObject().get("discussion_id").getAsString().equals(d.get("id").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String contents(Call c) {
        String text = c.need("contents").trim();
        if (text.isEmpty()) throw new ApiError(400, "内容不能为空");
        if (text.codePointCount(0, text.length()) > 300) throw new ApiError(400, "内容不能超过300字");
        return text;
    }

    /** The discussion (type "1") or reply (type "2") [id], else ApiError 404. */
    static JsonObject target(Store st, String type, String id) {
        JsonObject t = "1".equals(type) ? st.byId("discussions", id) : "2".equals(type) ? st.byId("discussion_replies", id) : null;
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(400, "target_type格式错误");
        if (t == null) throw new ApiError(404, "内容不存在或已删除");
        return t;
    }

    static JsonObject mark(Store st, String table, String user, String type, JsonObject t) {
        for (JsonElement e : st.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(user) && r.get("target_type").getAsString().equals(type)
                && r.get("target_id").getAsString().equals(t.get("id").getAsString())) return r;
        }
        return null;
    }

    static int likes(Store st, String type, JsonObject t) {
        int n = 0;
        for (JsonElement e : st.table("discussion_likes")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("target_type").getAsString().equals(type) && r.get("target_id").getAsString().equals(t.get("id").getAsString())) n++;
        }
        return n;
    }

    static JsonObject likeAnswer(Store st, String type, JsonObject t, boolean liked) {
        JsonObject o = new JsonObject();
        o.addProperty("is_liked", liked);
        o.addProperty("like_count", likes(st, type, t));
        o.addProperty("target_id", t.get("id").getAsInt());
        o.addProperty("target_type", Integer.parseInt(type));
        return o;
    }

    static void author(Store st, Call c, JsonObject row, JsonObject o) {
        String uid = row.get("user_id").getAsString();
        JsonObject u = st.user(uid);
        o.addProperty("user_id", uid);
        o.addProperty("nickname", u == null ? "" : u.get("name").getAsString());
        o.addProperty("avatar", u == null ? "" : u.get("avatar").getAsString());
        o.addProperty("is_mine", c.user != null && uid.equals(c.userId()));
    }

    /** ItemDisCuss / Discussion / RecommendItemDiscuss of a discussion row, as the caller sees it. */
    static JsonObject discussion(Store st, Call c, JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.get("id").getAsString());
        o.addProperty("story_id", d.get("story_id").getAsInt());
        o.addProperty("contents", d.get("contents").getAsString());
        o.addProperty("created_at", d.get("created_at").getAsLong());
        o.addProperty("province", d.get("province").getAsString());
        author(st, c, d, o);
        o.addProperty("is_liked", c.user != null && mark(st, "discussion_likes", c.userId(), "1", d) != null);
        o.addProperty("like_count", likes(st, "1", d));
        o.addProperty("reply_count", replies(st, d).size());
        o.addProperty("is_report", c.user != null && mark(st, "discussion_reports", c.userId(), "1", d) != null);
        o.addProperty("title", "");
        return o;
    }

    /** SendDiscussBean: the same with numeric ids. */
    static JsonObject numeric(JsonObject o) {
        o.addProperty("id", o.get("id").getAsInt());
        o.addProperty("user_id", o.get("user_id").getAsInt());
        return o;
    }

    /** Reply of a reply row, as the caller sees it. */
    static JsonObject reply(Store st, Call c, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsString());
        o.addProperty("discussion_id", r.get("discussion_id").getAsString());
        o.addProperty("contents", r.get("contents").getAsString());
        o.addProperty("created_at", r.get("created_at").getAsLong());
        o.addProperty("province", r.get("province").getAsString());
        author(st, c, r, o);
        String to = r.get("reply_id").getAsString();
        JsonObject target = to.isEmpty() ? null : st.byId("discussion_replies", to);
        JsonObject toUser = target == null ? null : st.user(target.get("user_id").getAsString());
        o.addProperty("reply_id", to.isEmpty() ? 0 : Integer.parseInt(to));
        o.addProperty("reply_to_nickname", toUser == null ? "" : toUser.get("name").getAsString());
        o.addProperty("reply_to_user_id", toUser == null ? 0 : toUser.get("id").getAsInt());
        o.addProperty("is_liked", c.user != null && mark(st, "discussion_likes", c.userId(), "2", r) != null);
        o.addProperty("like_count", likes(st, "2", r));
        o.addProperty("is_report", c.user != null && mark(st, "discussion_reports", c.userId(), "2", r) != null);
        return o;
    }

    static JsonObject pagination(int page, int size, int total) {
        JsonObject o = new JsonObject();
        int last = Math.max(1, (total + size - 1) / Math.max(1, size));
        o.addProperty("page", page);
        o.addProperty("page_size", size);
        o.addProperty("total", total);
        o.addProperty("last_page", last);
        o.addProperty("has_more", page < last);
        return o;
    }

    // ---- users

    /** Adds ([on]) or removes the caller's {from, to} row of [table]; answers [done]. */
    static String relate(Store st, Call c, String table, String to, boolean on, String done) {
        String me = c.userId();
        if (st.user(to) == null) throw new ApiError(404, "用户不存在");
        if (to.equals(me)) throw new ApiError(400, "不能对自己操作");
        JsonObject row = null;
        for (JsonElement e : st.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("from").getAsString().equals(me) && r.get("to").getAsString().equals(to)) row = r;
        }
        if (on && row == null) {
            JsonObject r = new JsonObject();
            r.addProperty("from", me);
            r.addProperty("to", to);
            // the fans and follow lists read followed_at in seconds
            r.addProperty("followed_at", System.currentTimeMillis() / 1000);
            st.insert(table, r);
        } else if (!on && row != null) {
            st.table(table).remove(row);
        }
        return done;
    }

    static JsonObject reportAnswer(String ignored) {
        JsonObject o = new JsonObject();
        o.addProperty("is_report", true);
        o.addProperty("story_id", 0);
        return o;
    }

    // ---- activities

    /** info, submit and records of the seeding ("share") or comment ("comment") activity under [base]. */
    static void activity(Server s, String kind, String base) {
        Store st = s.store;
        s.route(base + "info", c -> {
            JsonArray rows = st.table(kind + "_activity");
            if (rows.isEmpty()) throw new ApiError(404, "活动已结束");
            return rows.get(0);
        });
        s.route(base + "submit", c -> {
            String link = c.need("work_link").trim();
            if (!link.matches("(?i)https?://\\S+")) throw new ApiError(400, "请输入正确的作品链接");
            JsonElement images = c.json("images");
            if (images == null || !images.isJsonArray() || images.getAsJsonArray().isEmpty()) throw new ApiError(400, "请至少上传一张图片");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.userId());
            r.addProperty("work_link", link);
            r.add("images", images);
            r.addProperty("work_name", kind.equals("share") ? "种草作品" : "评论截图");
            r.addProperty("douyin_id", kind.equals("comment") ? c.need("douyin_id").trim() : "");
            r.addProperty("contact_wechat", c.str("contact_wechat", ""));
            r.addProperty("status", 0);
            r.addProperty("status_text", "审核中");
            r.addProperty("reject_reason", "");
            r.addProperty("reward_gold", 0);
            r.addProperty("submitted_at", Store.now());
            st.insert(kind + "_submissions", r);
            WalletApi.progress(c.requireUser(), kind.equals("share") ? "grass_share" : "business_type_comment_activity");
            return "提交成功";
        });
        s.route(base + "records", c -> {
            JsonArray a = new JsonArray();
            List<JsonElement> rows = st.table(kind + "_submissions").asList();
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject r = rows.get(i).getAsJsonObject();
                if (!r.get("user_id").getAsString().equals(c.userId())) continue;
                JsonObject o = r.deepCopy();
                o.addProperty("id", r.get("id").getAsInt());
                o.remove("user_id");
                a.add(o);
            }
            return a;
        });
    }

    /** A mainland resident ID number: 17 digits, a real birth date and the ISO 7064 check character. */
    static boolean validIdCard(String n) {
        if (!n.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate birth = LocalDate.of(Integer.parseInt(n.substring(6, 10)), Integer.parseInt(n.substring(10, 12)), Integer.parseInt(n.substring(12, 14)));
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (Exception e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }
}
