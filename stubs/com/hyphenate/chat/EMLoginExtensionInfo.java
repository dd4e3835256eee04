// Replaces the Hyphenate IM SDK's EMLoginExtensionInfo (native SDK not served): why a session was ended.
package com.hyphenate.chat;

public class EMLoginExtensionInfo {
    private final String deviceExt;

    public EMLoginExtensionInfo(String deviceExt) {
        this.deviceExt = deviceExt == null ? "" : deviceExt;
    }

    public String getDeviceExt() {
        return deviceExt;
    }

    @Override
    public String toString() {
        return deviceExt;
    }
}
