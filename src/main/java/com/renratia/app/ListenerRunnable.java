/*
 * Runs one of two static MainActivity callbacks with the stored activity, chosen by the selector.
 */
package com.renratia.app;

/**
 * 写回调lambda表达式替换类
 * 参数为(mainActivity)
 */
public final class ListenerRunnable implements Runnable {
    public final int selector;
    public final MainActivity activity;

    public ListenerRunnable(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void run() {
        // 0 calls logoutOnUi; every other value calls handleMessageOnUi.
        switch (selector) {
            case 0:
                MainActivity$connectListener$1.logoutOnUi(activity);
                break;
            default:
                MainActivity$msgListener$1.handleMessageOnUi(activity);
                break;
        }
    }
}
