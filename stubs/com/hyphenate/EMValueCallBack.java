// Replaces the Hyphenate IM SDK's EMValueCallBack (native SDK not served).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
