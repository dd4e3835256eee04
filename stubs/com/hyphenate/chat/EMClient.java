// Replaces the Hyphenate IM SDK's EMClient (native SDK not served, server not available): logs in to the IM part of
// the replacement server (stubs/server/ImApi.java) over HTTP with plain JSON, receives by polling on a background
// thread and delivers every callback and listener call on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EMClient {
    static final long POLL_INTERVAL_MS = 300;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    /** Requests run one at a time in call order, so sends reach the server in order. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });
    private final CopyOnWriteArrayList<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final String deviceId = UUID.randomUUID().toString();

    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile String session;
    private volatile boolean loggedIn;
    private volatile boolean connected;
    /** Counts log-outs: a log-in still on its way when the user logs out does not log in afterwards. */
    private int logouts;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The server is the app's own host, so there is nothing to set up but the options. */
    public void init(Context context, EMOptions options) {
        if (options != null) this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public String getCurrentUser() {
        return loggedIn ? currentUser : null;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isConnected() {
        return connected;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Logs in with the IM token the app's login returned; the local store is then filled from the server. */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            fail(callback, EMError.INVALID_PARAM, "username or token is empty");
            return;
        }
        if (loggedIn) {
            fail(callback, username.equals(currentUser) ? 200 : 218, "already logged in as " + currentUser);
            return;
        }
        final int logoutsAtStart;
        synchronized (this) {
            logoutsAtStart = logouts;
        }
        worker.execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("username", username);
                body.addProperty("device", deviceId);
                JsonObject data = post("/api/im/login", body, null, token).getAsJsonObject();
                String s = data.get("session").getAsString();
                long seq = data.get("seq").getAsLong();
                chatManager.clearLocal();
                groupManager.clear();
                chatManager.syncFromServer(username, s);
                groupManager.setGroups(post("/api/im/groups", new JsonObject(), s).getAsJsonArray());
                synchronized (this) {
                    if (logouts != logoutsAtStart) throw new HyphenateException(EMError.USER_NOT_LOGIN, "logged out while logging in");
                    this.currentUser = username;
                    this.session = s;
                    this.loggedIn = true;
                    this.connected = true;
                }
                startPolling(s, seq);
                main.post(() -> {
                    if (callback != null) callback.onSuccess();
                    for (EMConnectionListener l : connectionListeners) l.onConnected();
                });
            } catch (HyphenateException e) {
                synchronized (this) {
                    session = null;
                    loggedIn = false;
                }
                fail(callback, e.getErrorCode(), e.getDescription());
            }
        });
    }

    /** Gives the server a new token for this session. */
    public void renewToken(String newToken, EMCallBack callback) {
        String s = session;
        if (s == null) {
            fail(callback, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        worker.execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("token", newToken);
                post("/api/im/renew", body, s);
                main.post(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (HyphenateException e) {
                fail(callback, e.getErrorCode(), e.getDescription());
            }
        });
    }

    public void logout(boolean unbindToken) {
        logout(unbindToken, null);
    }

    /**
     * Ends the session here and on the server; the local store is cleared. The callback comes through the worker even
     * without a session, so it follows every IM request queued before it.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        String s = session;
        endSession();
        worker.execute(() -> {
            if (s != null) try {
                post("/api/im/logout", new JsonObject(), s);
            } catch (HyphenateException ignored) {
                // the session is over locally either way
            }
            main.post(() -> {
                if (callback != null) callback.onSuccess();
            });
        });
    }

    private synchronized void endSession() {
        logouts++;
        session = null;
        loggedIn = false;
        connected = false;
        currentUser = null;
        chatManager.clearLocal();
        groupManager.clear();
    }

    private void startPolling(String s, long since) {
        Thread t = new Thread(() -> pollLoop(s, since), "im-poll");
        t.setDaemon(true);
        t.start();
    }

    private void pollLoop(String s, long since) {
        long seq = since;
        int failures = 0;
        // ends on its own once the session is over (not interrupted: a request cut short would fail on the server)
        while (s.equals(session)) {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("since", seq);
                JsonObject data = post("/api/im/poll", body, s).getAsJsonObject();
                seq = data.get("seq").getAsLong();
                if (!s.equals(session)) return;
                if (failures > 0) {
                    failures = 0;
                    connected = true;
                    main.post(() -> {
                        for (EMConnectionListener l : connectionListeners) l.onConnected();
                    });
                }
                chatManager.deliver(data.getAsJsonArray("messages"), data.getAsJsonArray("events"));
                if (data.has("logout")) {
                    forcedLogout(s, data.get("logout").getAsInt());
                    return;
                }
            } catch (HyphenateException e) {
                if (e.getErrorCode() == EMError.TOKEN_EXPIRED || e.getErrorCode() == EMError.USER_AUTHENTICATION_FAILED
                        || e.getErrorCode() == EMError.USER_LOGIN_ANOTHER_DEVICE || e.getErrorCode() == EMError.USER_REMOVED) {
                    forcedLogout(s, e.getErrorCode());
                    return;
                }
                if (failures++ == 0) {
                    connected = false;
                    main.post(() -> {
                        for (EMConnectionListener l : connectionListeners) l.onDisconnected(e.getErrorCode());
                    });
                }
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The server ended this session: the listeners hear it on the main thread (108 also as onTokenExpired). */
    private void forcedLogout(String s, int code) {
        synchronized (this) {
            if (!s.equals(session)) return;
            endSession();
        }
        main.post(() -> {
            for (EMConnectionListener l : connectionListeners) {
                if (code == EMError.TOKEN_EXPIRED) l.onTokenExpired();
                l.onDisconnected(code);
                l.onLogout(code, new EMLoginExtensionInfo(code == EMError.USER_LOGIN_ANOTHER_DEVICE ? "another device" : ""));
            }
        });
    }

    String session() {
        return session;
    }

    Handler mainHandler() {
        return main;
    }

    ExecutorService worker() {
        return worker;
    }

    void fail(EMCallBack callback, int code, String error) {
        main.post(() -> {
            if (callback != null) callback.onError(code, error);
        });
    }

    /** The server's base URL: the app's own host (NetConfig.host, which MyApplication sets from the base URL setting). */
    String baseUrl() {
        String url = NetConfig.INSTANCE.getHost();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** POSTs JSON to the IM server and returns the envelope's data; a non-success code becomes the exception's code. */
    JsonElement post(String path, JsonObject body, String session) throws HyphenateException {
        return post(path, body, session, null);
    }

    private JsonElement post(String path, JsonObject body, String session, String bearer) throws HyphenateException {
        Request.Builder rb = new Request.Builder().url(baseUrl() + path)
                .post(RequestBody.create(body.toString(), JSON));
        if (session != null) rb.header("X-IM-Session", session);
        if (bearer != null) rb.header("Authorization", "Bearer " + bearer);
        try (Response r = http.newCall(rb.build()).execute()) {
            String text = r.body() == null ? "" : r.body().string();
            JsonObject o;
            try {
                o = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HyphenateException(EMError.SERVER_UNKNOWN_ERROR, "HTTP " + r.code() + ": " + text);
            }
            int code = o.has("code") ? o.get("code").getAsInt() : r.code();
            if (code != 200 && code != 0) {
                int imCode = o.has("data") && o.get("data").isJsonObject() && o.getAsJsonObject("data").has("im_code")
                        ? o.getAsJsonObject("data").get("im_code").getAsInt() : code;
                throw new HyphenateException(imCode, o.has("message") ? o.get("message").getAsString() : "HTTP " + r.code());
            }
            JsonElement data = o.get("data");
            return data == null || data.isJsonNull() ? new JsonObject() : data;
        } catch (IOException e) {
            throw new HyphenateException(EMError.NETWORK_ERROR, String.valueOf(e.getMessage()));
        }
    }

    static List<EMMessage> parseMessages(JsonArray list, String me, List<EMMessage> out) {
        if (list != null) for (JsonElement e : list) out.add(EMMessage.fromJson(e.getAsJsonObject(), me));
        return out;
    }
}
