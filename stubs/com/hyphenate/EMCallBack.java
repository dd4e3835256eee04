// Replaces the Hyphenate IM SDK's EMCallBack (native SDK not served); see stubs/com/hyphenate/chat/EMClient.java.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
