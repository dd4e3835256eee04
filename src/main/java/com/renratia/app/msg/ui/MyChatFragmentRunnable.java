package com.renratia.app.msg.ui;

// Runs the MyChatFragment task selected by action.
public final class MyChatFragmentRunnable implements Runnable {

    public final int action;
    public final MyChatFragment fragment;

    public MyChatFragmentRunnable(MyChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 0 and 1 run follow-up work from getData and uploadAvatar, and 2 and 3 scroll after a
        // send or a red packet. Any value above 3 or below 0 scrolls to the latest item.
        switch (action) {
            case 0:
                MyChatFragment$getData$1.runAfterLoad(fragment);
                return;
            case 1:
                MyChatFragment$uploadAvatar$1.scrollAfterBinding(fragment);
                return;
            case 2:
                MyChatFragment.scrollListToLatestAfterSend(fragment);
                return;
            case 3:
                MyChatFragment.scrollListToLatestAfterRedpacket(fragment);
                return;
            default:
                MyChatFragment.scrollListToLatest(fragment);
        }
    }
}
