// Replacement server (stands in for the app's backend): its in-memory state, seeded from stubs/server/seed*.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's state: tables of JSON objects by name (each seed file's top-level arrays; "users" among them),
 * bearer tokens, SMS codes, stored upload objects. Handlers run one at a time under this object's lock
 * (see Server), so they may read and change it freely.
 */
public class Store {
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Upload objects by URL path: content type and bytes. */
    final Map<String, Object[]> objects = new ConcurrentHashMap<>();
    public final SecureRandom random = new SecureRandom();

    /** Loads seed.json and then every seed-*.json of [dir] (a part's own tables); a missing dir gives an empty store. */
    public static Store load(Path dir) {
        Store s = new Store();
        if (dir == null || !Files.isDirectory(dir)) return s;
        try {
            Path main = dir.resolve("seed.json");
            if (Files.exists(main)) s.merge(main);
            try (DirectoryStream<Path> parts = Files.newDirectoryStream(dir, "seed-*.json")) {
                for (Path p : parts) s.merge(p);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed data in " + dir, e);
        }
        return s;
    }

    private void merge(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
        }
    }

    /** The table [name] (created empty when unknown). */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of [table] whose [field] equals [value] as text, or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** The row of [table] with this "id", or null. */
    public JsonObject byId(String table, Object id) { return find(table, "id", id); }

    /** A new id for [table]: one more than any numeric id it holds or has given. */
    public synchronized long nextId(String table) {
        long max = lastIds.getOrDefault(table, 0L);
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get("id");
            try { if (id != null) max = Math.max(max, Long.parseLong(id.getAsString())); } catch (NumberFormatException ignored) { }
        }
        lastIds.put(table, max + 1);
        return max + 1;
    }

    /** Adds [row] to [table], giving it an id when it has none; returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", String.valueOf(nextId(table)));
        table(table).add(row);
        return row;
    }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---- users, tokens, SMS codes

    public JsonObject user(String id) { return byId("users", id); }

    public JsonObject userByPhone(String phone) { return find("users", "phone", phone); }

    /** A new user for [phone] with the fields the app's user beans read. */
    public synchronized JsonObject createUser(String phone) {
        long id = nextId("users");
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(id));
        u.addProperty("uid", String.valueOf(100000 + id));
        u.addProperty("phone", phone);
        u.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("avatar", "");
        u.addProperty("bio", "");
        u.addProperty("birthday", "");
        u.addProperty("gender", 0);
        u.addProperty("gold", 0);
        u.addProperty("diamond", 0);
        u.addProperty("openid", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("status", 1);
        u.addProperty("created_at", now());
        u.addProperty("updated_at", now());
        return insert("users", u);
    }

    /** A new bearer token for [user] (it is also the user's IM token). */
    public String issueToken(JsonObject user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Ends every token of user [id] (log-out, account deleted). */
    public void revokeTokens(String id) { tokens.values().removeIf(id::equals); }

    /** A fresh random six-digit code for [phone]. */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to [phone] (what the user would read on the phone; tests read it here). */
    public String smsCode(String phone) { return smsCodes.get(phone); }

    /** True and the code used up when [code] is the last one sent to [phone]. */
    public boolean useSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }
}
