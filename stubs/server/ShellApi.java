// Replacement server (stands in for the app's backend): start-up, teen mode and profile-step endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

/**
 * The app shell's endpoints: the version check, the home VIP pop-up and the daily recharge pop-up (each shown to a user
 * at most once a day), the age confirmation, the invite code of the profile steps and the teen-mode home list.
 * Seed tables (seed-shell.json): "app_versions" (the highest latestVersion is the latest), "home_popups",
 * "recharge_images" (a path starting with "/" is served by this server) and "teen_stories" (story ids of the
 * teen-mode list, rows of the "stories" table).
 */
public final class ShellApi {
    private ShellApi() {}

    public static void register(Server s) {
        s.route("/api/app-version", c -> {
            JsonObject latest = null;
            for (JsonElement e : s.store.table("app_versions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || compare(v.get("latestVersion").getAsString(), latest.get("latestVersion").getAsString()) > 0) latest = v;
            }
            if (latest == null) throw new ApiError(404, "暂无版本信息");
            return latest;
        });
        s.route("/api/user/homePopup", c -> {
            JsonObject u = c.requireUser();
            return onceToday(u, "home_popup_date") ? s.store.table("home_popups") : new JsonArray();
        });
        s.route("/api/user/rechargePop", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("gold", u.has("gold") ? u.get("gold").getAsInt() : 0);
            o.addProperty("is_pop", !s.store.table("recharge_images").isEmpty() && onceToday(u, "recharge_pop_date"));
            return o;
        });
        s.route("/api/recharge-image", c -> {
            c.requireUser();
            JsonArray images = s.store.table("recharge_images");
            if (images.isEmpty()) throw new ApiError(404, "暂无充值活动");
            String url = images.get(0).getAsJsonObject().get("url").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("recharge_image", url.startsWith("/") ? s.baseUrl() + url : url);
            return o;
        });
        s.route("/api/user/confirmAge", c -> {
            JsonObject u = c.requireUser();
            int age = c.integer("age_confirm", 0);
            if (age != 1 && age != 2) throw new ApiError(400, "age_confirm格式错误");
            u.addProperty("age_confirm", age);
            return "确认成功";
        });
        s.route("/api/task/bindInvite", c -> {
            JsonObject u = c.requireUser();
            String code = c.need("invite_code").trim();
            if (u.has("invited_by")) throw new ApiError(400, "已绑定过邀请码");
            JsonObject inviter = null;
            for (JsonElement e : s.store.table("users")) {
                if (code.equals(inviteCode(e.getAsJsonObject()))) inviter = e.getAsJsonObject();
            }
            if (inviter == null) throw new ApiError(400, "邀请码不存在");
            if (inviter == u) throw new ApiError(400, "不能绑定自己的邀请码");
            u.addProperty("invited_by", inviter.get("id").getAsString());
            int invites = (inviter.has("total_inviter") ? inviter.get("total_inviter").getAsInt() : 0) + 1;
            inviter.addProperty("total_inviter", invites);
            JsonObject o = new JsonObject();
            o.addProperty("id", inviter.get("id").getAsInt());
            o.addProperty("user_id", inviter.get("id").getAsInt());
            o.addProperty("invite_code", code);
            o.addProperty("total_inviter", invites);
            o.addProperty("total_gold", inviter.has("invite_gold") ? inviter.get("invite_gold").getAsInt() : 0);
            o.addProperty("created_at", System.currentTimeMillis() / 1000);
            o.addProperty("updated_at", System.currentTimeMillis() / 1000);
            return o;
        });
        s.route("/api/homepage-teenager-index", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.table("teen_stories")) {
                JsonObject story = s.store.byId("stories", e.getAsJsonObject().get("story_id").getAsString());
                if (story != null) list.add(item(s, story));
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("num", list.size());
            o.addProperty("total", list.size());
            o.addProperty("session_seed", "");
            return o;
        });
    }

    /** True, and today recorded under [key], when [u] has not been shown it today. */
    private static boolean onceToday(JsonObject u, String key) {
        String today = LocalDate.now().toString();
        if (u.has(key) && today.equals(u.get(key).getAsString())) return false;
        u.addProperty(key, today);
        return true;
    }

    /** A user's own invite code: the row's invite_code, else the uid. */
    static String inviteCode(JsonObject u) {
        JsonElement code = u.has("invite_code") ? u.get("invite_code") : u.get("uid");
        return code == null || code.isJsonNull() ? null : code.getAsString();
    }

    /** A story as the teen list's Item8 reads it. */
    private static JsonObject item(Server s, JsonObject story) {
        JsonObject o = new JsonObject();
        String creator = story.has("user_id") ? story.get("user_id").getAsString() : "0";
        JsonObject user = s.store.user(creator);
        o.addProperty("story_id", story.get("id").getAsString());
        for (String f : new String[] {"title", "description", "cover", "avatar", "chat_count"}) {
            o.addProperty(f, story.has(f) ? story.get(f).getAsString() : "");
        }
        o.addProperty("type", story.has("type") ? story.get("type").getAsInt() : 1);
        o.addProperty("created_at", story.has("created_at") ? story.get("created_at").getAsLong() : 0);
        o.addProperty("user_id", Integer.parseInt(creator));
        o.addProperty("nickname", user == null ? "" : user.get("name").getAsString());
        o.add("label", HomeApi.labels(s.store, story));
        return o;
    }

    /** Compares dotted version numbers part by part (missing or non-numeric parts count as 0). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
    }
}
