// Replacement server: stands in for the app's backend (which can't be had), on the JDK's HTTP server and Gson.
/*
 * Conventions (every part's endpoints follow them):
 * - Start: Server.start(0) binds 127.0.0.1 on a free port and registers every part (LoginApi, HomeApi, MsgApi, ImApi,
 *   GroupPlotApi, MineApi, WalletApi, DatingApi, ShellApi: each has `static void register(Server s)` and adds its routes with
 *   s.route("/api/...", c -> ...)). useForApp() sets the settings the app reads: system properties
 *   renratia.baseUrl (this server) and renratia.publicKey (this server's RSA public key, X.509 base64).
 *   main() runs it standalone (port from the first argument, default a free one) and prints both.
 * - Requests: the app's encryption (net_manage/ApiEncryption.kt, header X-Api-Encryption: v1) is undone with the
 *   server's own key pair; plain JSON bodies (the IM replacement's), form bodies and query strings are read as
 *   they are. A handler gets a Call: path, query, headers (lower-case names), body (a JsonObject; for a GET the
 *   query parameters), user (from "authorization: Bearer <token>", else null) and requireUser() (ApiError 401).
 * - Answers: plain JSON (no response encryption), HTTP 200, envelope {"code":200,"message":"success","data":<what the
 *   handler returned, through Gson>} (MyApplication gives MyGsonConverter "code", "message", "data", 200).
 *   A handler throws new ApiError(code, msg[, data]) for an error answer with that code (the app's
 *   ResponseException.tag; 40302 = account banned, data {reason, duration_text, started_at_text, unban_at_text}).
 *   An unknown /api/ path answers HTTP 404 (and is logged to stderr); a handler's crash answers HTTP 500.
 * - State: s.store (Store): tables of JSON rows seeded from stubs/server/seed.json plus each part's own
 *   seed-<part>.json, users, tokens (a login's token is also the user's IM token), SMS codes (Store.smsCode).
 *   Handlers run one at a time under the store's lock; s.routeUnlocked(...) is for a handler that waits
 *   (long polling) and takes the lock itself.
 * - Uploads: /api/upload/stsToken names this server as the OSS endpoint (bucket "oss", path style); any PUT outside
 *   /api/ is stored and served back by GET at the same path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class Server {
    /** What a route does: returns the envelope's data (any value Gson writes; null for none) or throws ApiError. */
    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    private final KeyPair keys;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> unlocked = new ConcurrentHashMap<>();
    private HttpServer http;

    public Server(Store store) {
        this.store = store;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A server with the seed data of stubs/server (or the folder in renratia.serverDir), every part registered, listening on 127.0.0.1:[port] (0 = free). */
    public static Server start(int port) throws IOException {
        Server s = new Server(Store.load(seedDir()));
        LoginApi.register(s);
        HomeApi.register(s);
        MsgApi.register(s);
        MsgSetApi.register(s);
        ImApi.register(s);
        GroupPlotApi.register(s);
        MineApi.register(s);
        WalletApi.register(s);
        DatingApi.register(s);
        ShellApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    private static Path seedDir() {
        String dir = System.getProperty("renratia.serverDir");
        if (dir != null) return Path.of(dir);
        for (Path p = Path.of("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.isDirectory(p.resolve("stubs/server"))) return p.resolve("stubs/server");
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("renratia.baseUrl=" + s.baseUrl());
        System.out.println("renratia.publicKey=" + s.publicKey());
        Thread.currentThread().join();
    }

    public void stop() { if (http != null) http.stop(0); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** The public key the app encrypts with (X.509 DER, base64). */
    public String publicKey() { return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()); }

    /** Points the app at this server (the settings MyApplication and the request interceptor read). */
    public Server useForApp() {
        System.setProperty("renratia.baseUrl", baseUrl());
        System.setProperty("renratia.publicKey", publicKey());
        return this;
    }

    /** Registers [h] for [path]; a path has one owner, so registering it twice fails the start. */
    public void route(String path, Handler h) {
        if (routes.putIfAbsent(path, h) != null) throw new IllegalStateException("server: route " + path + " registered twice");
    }

    /** A route whose handler runs without the store's lock (it waits, e.g. long polling, and locks the store itself). */
    public void routeUnlocked(String path, Handler h) {
        route(path, h);
        unlocked.put(path, true);
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) api(ex, path);
            else object(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":500,\"message\":" + GSON.toJson(String.valueOf(e)) + ",\"data\":null}", "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        String method = ex.getRequestMethod().toUpperCase(Locale.US);
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.US), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        JsonObject body;
        if ("v1".equalsIgnoreCase(headers.get("x-api-encryption"))) {
            byte[] plain = decrypt(method, path, headers, query, raw);
            body = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            if (method.equals("GET") || method.equals("HEAD")) {
                query = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) query.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            body = plainBody(headers.get("content-type"), raw, query, method);
        }
        Handler h = routes.get(path);
        if (h == null) {
            System.err.println("server: no route for " + method + " " + path);
            send(ex, 404, "{\"code\":404,\"message\":\"no route " + path + "\",\"data\":null}", "application/json; charset=utf-8");
            return;
        }
        String auth = headers.get("authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Object data;
        int code = 200;
        String message = "success";
        try {
            JsonObject user = store.userByToken(token);
            if (user != null && user.has("banned")) throw new ApiError(40302, "账号已被封禁", user.get("banned"));
            if (unlocked.containsKey(path)) {
                data = h.handle(new Call(this, method, path, query, headers, body, user));
            } else {
                synchronized (store) {
                    data = h.handle(new Call(this, method, path, query, headers, body, user));
                }
            }
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            data = e.data;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        send(ex, 200, GSON.toJson(envelope), "application/json; charset=utf-8");
    }

    private static JsonObject plainBody(String type, byte[] raw, Map<String, String> query, String method) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
        if (!text.isEmpty() && type != null && type.contains("x-www-form-urlencoded")) {
            parseQuery(text).forEach(body::addProperty);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            query.forEach(body::addProperty);
        }
        return body;
    }

    /** Undoes ApiEncryption: the AES key through RSA-OAEP(SHA-256), then AES-256-GCM with the request's AAD. */
    private byte[] decrypt(String method, String path, Map<String, String> h, Map<String, String> query, byte[] raw) throws Exception {
        if (!"app-v1".equals(h.get("x-api-key-id"))) throw new ApiError(400, "unknown key id");
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate(),
            new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        byte[] aesKey = rsa.doFinal(b64(h.get("x-api-encrypted-key")));
        String envelopeText = method.equals("GET") || method.equals("HEAD")
            ? new String(b64(query.get("_encrypted")), StandardCharsets.UTF_8)
            : new String(raw, StandardCharsets.UTF_8);
        JsonObject env = JsonParser.parseString(envelopeText).getAsJsonObject();
        byte[] iv = b64(env.get("iv").getAsString());
        byte[] data = b64(env.get("data").getAsString());
        byte[] tag = b64(env.get("tag").getAsString());
        byte[] sealed = new byte[data.length + tag.length];
        System.arraycopy(data, 0, sealed, 0, data.length);
        System.arraycopy(tag, 0, sealed, data.length, tag.length);
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        aes.updateAAD(("v1\nrequest\napp-v1\n" + method + "\n" + path + "\n" + h.get("x-api-timestamp") + "\n" + h.get("x-api-nonce"))
            .getBytes(StandardCharsets.UTF_8));
        return aes.doFinal(sealed);
    }

    private static byte[] b64(String s) {
        return Base64.getUrlDecoder().decode(s.replace('+', '-').replace('/', '_').replace("=", ""));
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The upload store: PUT keeps the bytes at the path, GET gives them back. */
    private void object(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.US);
        if (method.equals("PUT") || method.equals("POST")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            store.objects.put(path, new Object[] {type == null ? "application/octet-stream" : type, ex.getRequestBody().readAllBytes()});
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        Object[] o = store.objects.get(path);
        if (o == null) {
            send(ex, 404, "not found", "text/plain");
            return;
        }
        byte[] bytes = (byte[]) o[1];
        ex.getResponseHeaders().add("Content-Type", (String) o[0]);
        ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : bytes.length);
        if (!method.equals("HEAD")) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }
}
