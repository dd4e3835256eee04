// Replaces the Hyphenate IM SDK's EMConnectionListener (native SDK not served). Called on the main thread.
package com.hyphenate;

import com.hyphenate.chat.EMLoginExtensionInfo;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }

    /** 206: logged in on another device; 207: removed by the server; 104/108: token invalid. */
    default void onLogout(int errorCode, EMLoginExtensionInfo info) {
    }
}
