// Replaces the Hyphenate IM SDK's EMFetchMessageOption (native SDK not served).
package com.hyphenate.chat;

public class EMFetchMessageOption {
    private boolean isSave;
    private EMConversation.EMSearchDirection direction = EMConversation.EMSearchDirection.UP;

    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setDirection(EMConversation.EMSearchDirection direction) {
        this.direction = direction;
    }

    public EMConversation.EMSearchDirection getDirection() {
        return direction;
    }
}
