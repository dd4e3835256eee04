// Replaces the Hyphenate IM SDK's EMOptions (native SDK not served): where the replacement IM server is.
package com.hyphenate.chat;

public class EMOptions {
    private String restServer;
    private boolean autoLogin = true;

    /** The replacement server's base URL (the app's own base URL setting); see EMClient.baseUrl. */
    public void setRestServer(String restServer) {
        this.restServer = restServer;
    }

    public String getRestServer() {
        return restServer;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
