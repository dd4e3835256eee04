// Part of the Hyphenate replacement: the app's own base URL (Drake Net's NetConfig.host, set by MyApplication from the
// base URL setting), used when no IM server is given.
package com.hyphenate.chat;

final class AppHost {
    private AppHost() {
    }

    static String get() {
        try {
            Class<?> c = Class.forName("com.drake.net.NetConfig");
            Object config = c.getField("INSTANCE").get(null);
            Object host = c.getMethod("getHost").invoke(config);
            return host == null ? "" : host.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
