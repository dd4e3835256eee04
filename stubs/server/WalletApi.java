// Replacement server (stands in for the app's backend): the endpoints of wallet, VIP, tasks, orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;

/**
 * Wallet, VIP, tasks and orders. Seed tables (seed-wallet.json): "products" (diamond recharges), "member_products"
 * (VIP plans: member_level, duration_days, daily_gold), "tasks" (key, type "limited"|"daily", target, reward
 * {asset, num, text}), "sign_rewards" (gold of each day of the seven-day sign cycle) and "wallet_config"
 * (first_recharge_gold). A user row holds gold, diamond, the VIP state (is_member, member_type, member_start_time,
 * member_end_time), "sign" {day, date}, "task_claims" {key: date claimed}, "task_counts" {key: {date: n}} (see progress;
 * the comment task also counts the user's discussions and replies of today, the invite task the friends bound to the code;
 * grass_share and business_type_comment_activity count the seeding and comment activities' submissions (HomeApi),
 * first_paid_diary_unlock a diary unlocked with diamonds (MsgSetApi), share_task_center the shop page's visit).
 * Orders ("orders") stay unpaid (status 1): no payment service can answer here. Every change of gold or diamond
 * goes through change(), which leaves a row in "bills" (transaction_type 1 income, 2 expense).
 */
public final class WalletApi {
    private WalletApi() {}

    static final String GOLD = "gold", DIAMOND = "diamond";

    /**
     * The shop page: it asks the app for the user's token (QixiNative.getUserToken, answered by setUserToken) and
     * reports the visit with it (/api/task/visit), which counts the share_task_center task.
     */
    static final String SHOP_PAGE_PATH = "/shop/index.html";
    static final String SHOP_PAGE = "<!doctype html><html><head><meta charset=\"utf-8\"><title>商城</title></head><body><h3>商城</h3><script>"
        + "function setUserToken(t){fetch('/api/task/visit',{method:'POST',headers:{'Content-Type':'application/json','Authorization':t.trim()},"
        + "body:JSON.stringify({task_key:'share_task_center'})});}"
        + "if(window.QixiNative)QixiNative.getUserToken();</script></body></html>";

    public static void register(Server s) {
        s.route("/api/product/list", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            boolean recharged = paidOrders(s, u, "recharge", null) > 0;
            o.addProperty("gold", recharged ? 0 : config(s, "first_recharge_gold"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.table("products")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_recharged", recharged);
                p.addProperty("selectStatus", false);
                list.add(p);
            }
            o.add("list", list);
            o.addProperty("is_surprise_offer", false);
            return o;
        });
        s.route("/api/product/memberList", c -> {
            c.requireUser();
            JsonObject o = new JsonObject();
            o.add("list", s.store.table("member_products").deepCopy());
            return o;
        });
        s.route("/api/order/create", c -> {
            JsonObject u = c.requireUser();
            String productId = c.need("product_id");
            int payType = c.integer("pay_type", 0);
            if (payType != 1 && payType != 2) throw new ApiError(400, "支付方式错误");
            JsonObject p = s.store.byId("products", productId);
            String kind = "recharge";
            if (p == null) {
                p = s.store.byId("member_products", productId);
                kind = "member";
            }
            if (p == null) throw new ApiError(400, "商品不存在");
            long now = now();
            JsonObject o = new JsonObject();
            o.addProperty("order_no", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", s.store.random.nextInt(1_000_000)));
            o.addProperty("user_id", u.get("id").getAsInt());
            o.addProperty("product_id", productId);
            o.addProperty("product_name", p.get("name").getAsString());
            o.addProperty("amount", p.get("price").getAsString());
            o.addProperty("pay_type", String.valueOf(payType));
            o.addProperty("created_at", now);
            o.addProperty("updated_at", now);
            JsonObject row = o.deepCopy();
            row.addProperty("kind", kind);
            row.addProperty("status", 1);
            row.addProperty("pay_way", payType);
            row.addProperty("pay_channel", payType);
            row.addProperty("pay_at", 0);
            row.addProperty("trade_no", "");
            row.addProperty("apple_transaction_id", "");
            row.addProperty("ip", c.headers.getOrDefault("x-forwarded-for", "127.0.0.1"));
            o.addProperty("id", Integer.parseInt(s.store.insert("orders", row).get("id").getAsString()));
            return o;
        });
        s.route("/api/android/alipayPay", c -> {
            JsonObject order = unpaidOrder(s, c, 2);
            return "app_id=local&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + order.get("order_no").getAsString()
                + "&total_amount=" + order.get("amount").getAsString() + "&subject=" + order.get("product_name").getAsString()
                + "&sign=" + sign(order.get("order_no").getAsString() + order.get("amount").getAsString());
        });
        s.route("/api/android/wechatPay", c -> {
            JsonObject order = unpaidOrder(s, c, 1);
            JsonObject o = new JsonObject();
            String nonce = Long.toHexString(s.store.random.nextLong());
            String timestamp = String.valueOf(now());
            o.addProperty("appid", "wx-local");
            o.addProperty("partnerid", "local");
            o.addProperty("prepayid", "wx" + order.get("order_no").getAsString());
            o.addProperty("noncestr", nonce);
            o.addProperty("timestamp", timestamp);
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("sign", sign("wx" + order.get("order_no").getAsString() + nonce + timestamp));
            return o;
        });
        s.route("/api/order/list", c -> {
            String uid = c.userId();
            String status = c.str("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.store.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (uid.equals(o.get("user_id").getAsString()) && (status.isEmpty() || status.equals(o.get("status").getAsString()))) rows.add(o);
            }
            return page(c, rows);
        });
        s.route("/api/bill/getCoinList", c -> bills(s, c, GOLD));
        s.route("/api/bill/getDiamondList", c -> bills(s, c, DIAMOND));
        s.route("/api/task/list", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            JsonArray limited = new JsonArray(), daily = new JsonArray();
            int todo = 0;
            for (JsonElement e : s.store.table("tasks")) {
                JsonObject t = task(s, u, e.getAsJsonObject());
                boolean isDaily = "daily".equals(t.get("type").getAsString());
                (isDaily ? daily : limited).add(t);
                if (isDaily && t.get("status").getAsInt() != 3) todo++;
            }
            o.add("daily_tasks", daily);
            o.addProperty("daily_todo_count", String.valueOf(todo));
            o.addProperty("default_tab", "limit");
            o.addProperty("gold", String.valueOf(balance(u, GOLD)));
            o.add("limited_tasks", limited);
            o.addProperty("server_date", today());
            o.add("sign", signState(s, u));
            return o;
        });
        s.route("/api/task/sign", c -> {
            JsonObject u = c.requireUser();
            JsonObject sign = u.has("sign") ? u.getAsJsonObject("sign") : new JsonObject();
            String last = sign.has("date") ? sign.get("date").getAsString() : "";
            if (today().equals(last)) throw new ApiError(400, "今日已签到");
            int cycle = s.store.table("sign_rewards").size();
            int day = LocalDate.now().minusDays(1).toString().equals(last) ? sign.get("day").getAsInt() % cycle + 1 : 1;
            sign.addProperty("day", day);
            sign.addProperty("date", today());
            u.add("sign", sign);
            change(s, u, GOLD, s.store.table("sign_rewards").get(day - 1).getAsInt(), 1, "签到奖励");
            JsonObject o = new JsonObject();
            o.addProperty("id", u.get("id").getAsInt());
            o.addProperty("user_id", u.get("id").getAsInt());
            o.addProperty("day", day);
            o.addProperty("last_sign_date", today());
            o.addProperty("created_at", (int) now());
            o.addProperty("updated_at", (int) now());
            return o;
        });
        s.route("/api/task/claim", c -> {
            JsonObject u = c.requireUser();
            JsonObject def = s.store.find("tasks", "key", c.need("task_key"));
            if (def == null) throw new ApiError(400, "任务不存在");
            JsonObject t = task(s, u, def);
            if (t.get("status").getAsInt() == 3) throw new ApiError(400, "奖励已领取");
            if (t.get("status").getAsInt() != 2) throw new ApiError(400, "任务未完成");
            JsonObject claims = obj(u, "task_claims");
            claims.addProperty(def.get("key").getAsString(), today());
            JsonObject reward = def.getAsJsonObject("reward");
            int num = reward.get("num").getAsInt();
            change(s, u, reward.get("asset").getAsString(), num, 2, def.get("title").getAsString());
            if ("invite_friend_reward".equals(def.get("key").getAsString())) {
                u.addProperty("invite_gold", (u.has("invite_gold") ? u.get("invite_gold").getAsInt() : 0) + num);
            }
            JsonObject o = new JsonObject();
            o.addProperty("already_claimed", false);
            return o;
        });
        s.route("/api/task/invite", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("has_bind", u.has("invited_by"));
            o.addProperty("invite_code", ShellApi.inviteCode(u));
            o.addProperty("is_timeout", false);
            o.addProperty("total_gold", String.valueOf(u.has("invite_gold") ? u.get("invite_gold").getAsInt() : 0));
            o.addProperty("total_inviter", String.valueOf(u.has("total_inviter") ? u.get("total_inviter").getAsInt() : 0));
            return o;
        });
        s.route("/api/task/start", c -> {
            JsonObject u = c.requireUser();
            JsonObject def = s.store.find("tasks", "key", c.need("task_key"));
            if (def == null || !def.has("wechat_id")) throw new ApiError(400, "任务不存在");
            String token = Long.toHexString(s.store.random.nextLong());
            obj(u, "action_tokens").addProperty(token, def.get("key").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("action", def.get("action").getAsString());
            o.addProperty("action_token", token);
            o.addProperty("confirm_after", 8);
            o.addProperty("name", def.get("title").getAsString());
            o.addProperty("qr_code", def.has("qr_code") ? s.baseUrl() + def.get("qr_code").getAsString() : "");
            o.addProperty("task_key", def.get("key").getAsString());
            o.addProperty("wechat_id", def.get("wechat_id").getAsString());
            return o;
        });
        // The shop page (share_task_center's share_url) reports its visit with the token the app hands it.
        s.store.objects.put(SHOP_PAGE_PATH, new Object[] {"text/html; charset=utf-8", SHOP_PAGE.getBytes(java.nio.charset.StandardCharsets.UTF_8)});
        s.route("/api/task/visit", c -> {
            JsonObject u = c.requireUser();
            JsonObject def = s.store.find("tasks", "key", c.need("task_key"));
            if (def == null || !def.has("share_url")) throw new ApiError(400, "任务不存在");
            progress(u, def.get("key").getAsString());
            return task(s, u, def);
        });
        s.route("/api/task/follow/confirm", c -> {
            JsonObject u = c.requireUser();
            JsonObject tokens = obj(u, "action_tokens");
            String token = c.need("action_token");
            if (!tokens.has(token)) throw new ApiError(400, "操作已失效，请重试");
            String key = tokens.remove(token).getAsString();
            progress(u, key);
            return task(s, u, s.store.find("tasks", "key", key));
        });
        s.route("/api/user/memberCenter", c -> {
            JsonObject u = c.requireUser();
            boolean member = isMember(u);
            JsonObject plan = member ? plan(s, u) : null;
            JsonObject o = new JsonObject();
            o.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            o.addProperty("name", u.get("name").getAsString());
            o.addProperty("is_member", member);
            o.addProperty("level", member ? u.get("member_type").getAsInt() : 0);
            o.addProperty("level_text", plan == null ? "" : plan.get("member_level_text").getAsString());
            o.addProperty("start_time", member ? u.get("member_start_time").getAsString() : "");
            o.addProperty("end_time", member ? u.get("member_end_time").getAsString() : "");
            long left = member ? Math.max(0, (parse(u.get("member_end_time").getAsString()) - System.currentTimeMillis()) / 1000) : 0;
            o.addProperty("remain_seconds", (int) left);
            o.addProperty("remain_days", (int) ((left + 86399) / 86400));
            boolean received = today().equals(text(u, "member_reward_date"));
            o.addProperty("today_reward_received", received);
            o.addProperty("can_receive_daily_reward", member && plan != null && plan.get("daily_gold").getAsInt() > 0);
            o.addProperty("user_member_id", member ? u.get("id").getAsInt() : 0);
            return o;
        });
        s.route("/api/user/memberDailyReward", c -> {
            JsonObject u = c.requireUser();
            if (!isMember(u)) throw new ApiError(400, "开通会员后可领取");
            if (today().equals(text(u, "member_reward_date"))) throw new ApiError(400, "今日奖励已领取");
            int gold = plan(s, u).get("daily_gold").getAsInt();
            u.addProperty("member_reward_date", today());
            change(s, u, GOLD, gold, 3, "会员每日奖励");
            JsonObject o = new JsonObject();
            o.addProperty("balance", balance(u, GOLD));
            o.addProperty("can_receive_daily_reward", true);
            o.addProperty("gold", gold);
            o.addProperty("today_reward_received", true);
            return o;
        });
    }

    /**
     * Adds [delta] (negative: spends) to [asset] ("gold" or "diamond") of [u] and writes the bill; a spend beyond the
     * balance is refused (ApiError 400) and changes nothing. For every part whose endpoints grant or spend.
     */
    public static void change(Server s, JsonObject u, String asset, int delta, int businessType, String text) {
        int have = balance(u, asset);
        if (have + delta < 0) throw new ApiError(400, GOLD.equals(asset) ? "金币不足" : "钻石不足");
        u.addProperty(asset, have + delta);
        JsonObject bill = new JsonObject();
        bill.addProperty("user_id", u.get("id").getAsInt());
        bill.addProperty("asset", asset);
        bill.addProperty("num", String.valueOf(Math.abs(delta)));
        bill.addProperty("transaction_type", delta >= 0 ? 1 : 2);
        bill.addProperty("business_type", businessType);
        bill.addProperty("business_type_text", text);
        bill.addProperty("created_at", (int) now());
        bill.addProperty("updated_at", now());
        s.store.insert("bills", bill);
        // the bean's id is an Int
        bill.addProperty("id", Integer.parseInt(bill.get("id").getAsString()));
    }

    /** Counts one more of the daily or one-off action [key] of [u] (the task of that key follows it). For every part. */
    public static void progress(JsonObject u, String key) {
        JsonObject counts = obj(obj(u, "task_counts"), key);
        String day = today();
        counts.addProperty(day, (counts.has(day) ? counts.get(day).getAsInt() : 0) + 1);
    }

    static int balance(JsonObject u, String asset) {
        return u.has(asset) && !u.get(asset).isJsonNull() ? u.get(asset).getAsInt() : 0;
    }

    /** The task [def] as LimitedTask reads it for [u]: status 1 to do, 2 done and claimable, 3 claimed. */
    private static JsonObject task(Server s, JsonObject u, JsonObject def) {
        String key = def.get("key").getAsString();
        boolean daily = "daily".equals(def.get("type").getAsString());
        int target = def.get("target").getAsInt();
        int progress;
        if (key.equals("invite_friend_reward")) progress = u.has("total_inviter") ? u.get("total_inviter").getAsInt() : 0;
        else if (key.equals("first_account_recharge")) progress = paidOrders(s, u, "recharge", null);
        else if (key.equals("daily_any_recharge")) progress = paidOrders(s, u, "recharge", today());
        else if (key.equals("daily_publish_comment")) progress = rowsToday(s, "discussions", u) + rowsToday(s, "discussion_replies", u);
        else progress = count(u, key, daily);
        String claimed = text(obj(u, "task_claims"), key);
        boolean done = claimed != null && (!daily || today().equals(claimed));
        int status = done ? 3 : progress >= target ? 2 : 1;
        JsonObject t = def.deepCopy();
        t.addProperty("progress", Math.min(progress, target));
        t.addProperty("status", status);
        t.addProperty("claimable", status == 2);
        t.addProperty("status_text", status == 3 ? "已完成" : status == 2 ? "可领取" : "未完成");
        t.addProperty("button_text", status == 3 ? "已领取" : status == 2 ? "领取" : def.get("button_text").getAsString());
        for (String f : new String[] {"icon", "share_url", "sub_title", "action"}) if (!t.has(f)) t.addProperty(f, "");
        t.addProperty("share_url", t.get("share_url").getAsString().startsWith("/") ? s.baseUrl() + t.get("share_url").getAsString() : t.get("share_url").getAsString());
        if (!t.has("reward_unit")) t.addProperty("reward_unit", 1);
        return t;
    }

    /** Rows of [table] (HomeApi's discussions and replies) that [u] wrote today. */
    private static int rowsToday(Server s, String table, JsonObject u) {
        int n = 0;
        for (JsonElement e : s.store.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (u.get("id").getAsString().equals(text(r, "user_id")) && r.has("created_at")
                && java.time.Instant.ofEpochSecond(r.get("created_at").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())) n++;
        }
        return n;
    }

    private static int count(JsonObject u, String key, boolean today) {
        JsonObject counts = obj(obj(u, "task_counts"), key);
        if (today) return counts.has(today()) ? counts.get(today()).getAsInt() : 0;
        int n = 0;
        for (String d : counts.keySet()) n += counts.get(d).getAsInt();
        return n;
    }

    /** SignTask: the streak (kept while the last sign-in is today or yesterday) over the cycle of sign_rewards. */
    private static JsonObject signState(Server s, JsonObject u) {
        JsonObject sign = u.has("sign") ? u.getAsJsonObject("sign") : new JsonObject();
        String last = sign.has("date") ? sign.get("date").getAsString() : "";
        boolean signedToday = today().equals(last);
        boolean streak = signedToday || LocalDate.now().minusDays(1).toString().equals(last);
        int day = streak ? sign.get("day").getAsInt() : 0;
        JsonArray rewards = s.store.table("sign_rewards");
        // a finished cycle starts again tomorrow
        int shown = !signedToday && day == rewards.size() ? 0 : day;
        JsonArray list = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            JsonObject x = new JsonObject();
            // the day's number: the row shows it as "<day>天"
            x.addProperty("day", String.valueOf(i + 1));
            x.addProperty("is_today", signedToday ? i == shown - 1 : i == shown);
            x.addProperty("reward", rewards.get(i).getAsInt());
            x.addProperty("status", i < shown ? 1 : 0);
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_day", shown);
        o.add("sign_list", list);
        o.addProperty("today_signed", signedToday);
        return o;
    }

    private static JsonObject unpaidOrder(Server s, Call c, int payType) {
        JsonObject order = s.store.find("orders", "order_no", c.need("order_no"));
        if (order == null || !c.userId().equals(order.get("user_id").getAsString())) throw new ApiError(400, "订单不存在");
        if (order.get("status").getAsInt() != 1) throw new ApiError(400, "订单状态错误");
        if (order.get("pay_way").getAsInt() != payType) throw new ApiError(400, "支付方式与订单不符");
        return order;
    }

    private static int paidOrders(Server s, JsonObject u, String kind, String day) {
        int n = 0;
        for (JsonElement e : s.store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(u.get("id").getAsString()) && o.get("status").getAsInt() == 2
                && kind.equals(text(o, "kind")) && (day == null || day.equals(LocalDate.ofEpochDay(o.get("pay_at").getAsLong() / 86400).toString()))) n++;
        }
        return n;
    }

    private static Object bills(Server s, Call c, String asset) {
        String uid = c.userId();
        String type = c.str("transaction_type", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.table("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (uid.equals(b.get("user_id").getAsString()) && asset.equals(b.get("asset").getAsString())
                && (type.isEmpty() || type.equals(b.get("transaction_type").getAsString()))) rows.add(b);
        }
        return page(c, rows);
    }

    /** A page of [rows], newest first: {limit, list, num, page, total}. */
    private static JsonObject page(Call c, List<JsonObject> rows) {
        int limit = Math.max(1, c.integer("limit", 10)), page = Math.max(1, c.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1 - (page - 1) * limit; i >= 0 && list.size() < limit; i--) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("limit", String.valueOf(limit));
        o.add("list", list);
        o.addProperty("num", list.size());
        o.addProperty("page", String.valueOf(page));
        o.addProperty("total", rows.size());
        return o;
    }

    static boolean isMember(JsonObject u) {
        return LoginApi.flag(u, "is_member") && u.has("member_end_time") && parse(u.get("member_end_time").getAsString()) > System.currentTimeMillis();
    }

    private static JsonObject plan(Server s, JsonObject u) {
        return s.store.find("member_products", "member_level", u.get("member_type").getAsInt());
    }

    private static int config(Server s, String name) {
        for (JsonElement e : s.store.table("wallet_config")) {
            if (e.getAsJsonObject().has(name)) return e.getAsJsonObject().get(name).getAsInt();
        }
        return 0;
    }

    private static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    private static String text(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : null;
    }

    private static long parse(String time) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    private static String sign(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String today() { return LocalDate.now().toString(); }

    private static long now() { return System.currentTimeMillis() / 1000; }
}
