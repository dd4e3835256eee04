// Stand-in for the Alipay SDK's settings manager (app.dispatch.AppManager2, which no file of the tree holds; a payment service, not rebuilt): the SDK's
// settings at their defaults (registering allowed, the Alipay client's version checked, no config fetched); refresh, which asks the payment
// service's servers for new settings, does nothing here.
package com.alipay.sdk.app;

public final class AppManager2 {
    private static final AppManager2 INSTANCE = new AppManager2();
    private static final Config CONFIG = new Config();

    public static AppManager2 getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public void refresh() {
    }

    public static final class Config {
        public boolean skipVersionCheck;
        public Boolean fetchConfigWhenRegisterApp;

        public boolean isRegisterAppBlocked() {
            return false;
        }
    }
}
