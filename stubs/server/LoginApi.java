// Replacement server (stands in for the app's backend): log-in and user endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Log-in and user: SMS code and log-in, one-key log-in, the user's own data, real-name status, upload credentials.
 * A user row (Store "users") carries the fields of the app's user beans; "im_user" is the user's IM name
 * (user_<id>), "banned" (when present: reason, duration_text, started_at_text, unban_at_text) bans the account,
 * "logout_applied" marks an account whose deletion was applied for, and the real-name flags (is_real_auth,
 * is_teenager, is_nonage, ...) default to false. Which jobs ask for real-name is the server's setting, the one row of
 * "real_auth_settings" (seed.json: need_*_real_auth, *_real_auth_force, skip, skip_duration in hours).
 */
public final class LoginApi {
    private LoginApi() {}

    /** The one-key log-in stand-in's token for a phone number: this prefix and the number. */
    public static final String ONE_KEY_PREFIX = "onekey:";

    private static final String[] AUTH_FLAGS = {"is_real_auth", "is_teenager", "is_nonage", "is_recharge_amount_reached"};
    /** The server's real-name settings (the row of "real_auth_settings", seed.json), as UserAuthInfoBean names them. */
    private static final String[] AUTH_SETTINGS = {"need_global_real_auth", "need_character_real_auth", "need_recharge_real_auth",
        "need_message_real_auth", "character_real_auth_force", "global_real_auth_force", "message_real_auth_force", "recharge_real_auth_force"};

    public static void register(Server s) {
        s.route("/api/send-code", c -> {
            s.store.newSmsCode(phone(c));
            return "发送成功";
        });
        s.route("/api/login", c -> {
            String phone = phone(c);
            if (!s.store.useSmsCode(phone, c.str("code"))) throw new ApiError(400, "验证码错误");
            return logIn(s, c, phone);
        });
        s.route("/api/aliOneKeyLogin", c -> {
            String token = c.need("token");
            String phone = token.startsWith(ONE_KEY_PREFIX) ? token.substring(ONE_KEY_PREFIX.length()) : "";
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "一键登录失败，请使用其他手机号登录");
            return logIn(s, c, phone);
        });
        s.route("/api/user/visit", c -> {
            String id = c.str("visit_id", c.str("user_id", c.userId()));
            JsonObject u = s.store.user(id);
            if (u == null) throw new ApiError(404, "用户不存在");
            return userInfo(s, u, c.user);
        });
        s.route("/api/user/getRealAuthStatus", c -> authInfo(s, c.requireUser()));
        s.route("/api/upload/stsToken", c -> {
            c.requireUser();
            JsonObject o = new JsonObject();
            String endpoint = s.baseUrl();
            for (String[] kv : new String[][] {{"AccessKeyId", "local"}, {"AccessKeySecret", "local"}, {"Bucket", "oss"},
                {"Endpoint", endpoint}, {"Expiration", "2099-01-01T00:00:00Z"}, {"SecurityToken", "local"}}) {
                o.addProperty(kv[0], kv[1]);
            }
            o.addProperty("dir", "upload/" + c.userId());
            o.addProperty("host", endpoint + "/oss");
            return o;
        });
    }

    private static String phone(Call c) {
        String phone = c.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式错误");
        return phone;
    }

    /** Finds or makes the user of [phone], refuses a banned one, and answers the log-in bean with a new token. */
    static JsonObject logIn(Server s, Call c, String phone) {
        JsonObject u = s.store.userByPhone(phone);
        boolean first = u == null;
        if (first) u = s.store.createUser(phone);
        if (!u.has("im_user")) u.addProperty("im_user", "user_" + u.get("id").getAsString());
        if (u.has("banned")) throw new ApiError(40302, "账号已被封禁", u.get("banned"));
        JsonObject device = new JsonObject();
        for (String h : new String[] {"deviceid", "platform", "version", "phonemodel", "systemversion"}) {
            if (c.headers.containsKey(h)) device.addProperty(h, c.headers.get(h));
        }
        u.add("device", device);
        u.addProperty("last_login_at", System.currentTimeMillis() / 1000);
        String token = s.store.issueToken(u);

        JsonObject imUser = new JsonObject();
        imUser.addProperty("username", u.get("im_user").getAsString());
        imUser.addProperty("uuid", u.get("openid").getAsString());
        imUser.addProperty("type", "user");
        imUser.addProperty("activated", true);
        imUser.addProperty("created", System.currentTimeMillis());
        imUser.addProperty("modified", System.currentTimeMillis());
        JsonObject im = new JsonObject();
        im.addProperty("access_token", token);
        im.addProperty("expires_in", 30 * 24 * 3600);
        im.add("user", imUser);

        JsonObject status = new JsonObject();
        for (String f : AUTH_FLAGS) status.addProperty(f, flag(u, f));
        for (String f : AUTH_SETTINGS) status.addProperty(f, flag(authSettings(s), f));
        JsonObject r = new JsonObject();
        r.add("easemob_token", im);
        r.addProperty("openid", u.get("openid").getAsString());
        r.addProperty("token", token);
        r.add("user", userInfo(s, u, u));
        r.addProperty("isFirstRegister", first);
        r.add("real_auth_status", status);
        r.addProperty("is_logout_applied", flag(u, "logout_applied"));
        return r;
    }

    static boolean flag(JsonObject u, String f) {
        return u.has(f) && !u.get(f).isJsonNull() && u.get(f).getAsBoolean();
    }

    /** The user as UserInfoBean / UserX read it, seen by [viewer] (follow, black and report state are the viewer's). */
    public static JsonObject userInfo(Server s, JsonObject u, JsonObject viewer) {
        JsonObject o = u.deepCopy();
        for (String hidden : new String[] {"banned", "device", "im_user", "logout_applied"}) o.remove(hidden);
        String id = u.get("id").getAsString();
        String me = viewer == null ? null : viewer.get("id").getAsString();
        for (String f : new String[] {"bio", "birthday", "email", "email_verified_at", "ip", "member_end_time"}) {
            if (!o.has(f) || o.get(f).isJsonNull()) o.addProperty(f, "");
        }
        for (String f : new String[] {"register_channel_id", "register_source", "member_type", "last_login_at"}) {
            if (!o.has(f)) o.addProperty(f, 0);
        }
        o.addProperty("is_member", flag(u, "is_member"));
        o.addProperty("fans_num", relations(s, "follows", null, id));
        o.addProperty("follow_num", relations(s, "follows", id, null));
        o.addProperty("is_follow", me != null && relations(s, "follows", me, id) > 0 ? 1 : 0);
        o.addProperty("is_black", me != null && relations(s, "blacks", me, id) > 0);
        o.addProperty("is_report", me != null && relations(s, "reports", me, id) > 0);
        return o;
    }

    /** The rows {from, to} of [table] with this from and to (null matches any). */
    static long relations(Server s, String table, String from, String to) {
        return s.store.table(table).asList().stream().map(JsonElement::getAsJsonObject).filter(r ->
            (from == null || from.equals(text(r, "from"))) && (to == null || to.equals(text(r, "to")))).count();
    }

    static String text(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : null;
    }

    static JsonObject authSettings(Server s) {
        JsonArray rows = s.store.table("real_auth_settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0).getAsJsonObject();
    }

    /**
     * UserAuthInfoBean: the real-name flags of [u] and the server's settings; the age and contact-phone prompts until
     * answered. card (character creation), chat (messages) and recharge each say auth 2 (ask for real-name) when the
     * setting needs it and [u] is not verified, else 1 (go ahead); skip 2 (the user may skip for skip_duration hours)
     * unless the setting forces it (skip 1).
     */
    static JsonObject authInfo(Server s, JsonObject u) {
        JsonObject set = authSettings(s);
        JsonObject o = new JsonObject();
        for (String f : AUTH_FLAGS) o.addProperty(f, flag(u, f));
        for (String f : AUTH_SETTINGS) o.addProperty(f, flag(set, f));
        o.addProperty("is_contact_phone", u.has("contact_phone"));
        o.addProperty("is_age_confirm", u.has("age_confirm"));
        o.addProperty("age_confirm", u.has("age_confirm") ? u.get("age_confirm").getAsInt() : 0);
        for (String[] k : new String[][] {{"card", "card_auth", "character"}, {"chat", "chat_auth", "message"}, {"recharge", "recharge_auth", "recharge"}}) {
            JsonObject gate = new JsonObject();
            int auth = flag(set, "need_" + k[2] + "_real_auth") && !flag(u, "is_real_auth") ? 2 : 1;
            gate.addProperty("auth", auth);
            gate.addProperty("skip", flag(set, k[2] + "_real_auth_force") ? 1 : set.has("skip") ? set.get("skip").getAsInt() : 1);
            gate.addProperty("skip_duration", set.has("skip_duration") ? set.get("skip_duration").getAsInt() : 0);
            o.add(k[0], gate);
            o.addProperty(k[1], auth);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("chat", 0);
        contact.addProperty("pop", u.has("contact_phone") ? 0 : 1);
        contact.addProperty("skip", 1);
        contact.addProperty("skip_duration", 0);
        o.add("contact", contact);
        return o;
    }
}
