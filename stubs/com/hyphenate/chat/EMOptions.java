// Replaces the Hyphenate IM SDK's EMOptions (native SDK not served): options of init (the server is the app's own host).
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
