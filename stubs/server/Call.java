// Replacement server (stands in for the app's backend): one request as a handler sees it, decrypted.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/** One request: path, query, headers (names in lower case), the JSON body (decrypted; the query of a GET), and the user of its bearer token. */
public class Call {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final JsonObject body;
    public final JsonObject user;
    public final Server server;

    Call(Server server, String method, String path, Map<String, String> query, Map<String, String> headers, JsonObject body, JsonObject user) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.user = user;
    }

    /** The user of the bearer token, else ApiError 401. */
    public JsonObject requireUser() {
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    /** The user's id (requires a user). */
    public String userId() { return requireUser().get("id").getAsString(); }

    /** A body field (or query parameter) as text; null when absent or JSON null. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(name);
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    /** A required field: ApiError 400 "<name>不能为空" when absent or blank. */
    public String need(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) throw new ApiError(400, name + "不能为空");
        return v;
    }

    public int integer(String name, int def) {
        String v = str(name);
        try { return v == null || v.isBlank() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiError(400, name + "格式错误"); }
    }

    public boolean bool(String name) {
        String v = str(name);
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /** A body field as JSON (array, object, or primitive), or null. */
    public JsonElement json(String name) { return body.get(name); }
}
