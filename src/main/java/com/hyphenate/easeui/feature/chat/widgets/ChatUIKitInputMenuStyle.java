/*
 * Lists five input menu styles and keeps one shared entries object built from them.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public enum ChatUIKitInputMenuStyle {
    All,
    DISABLE_VOICE,
    DISABLE_EMOJICON,
    DISABLE_VOICE_EMOJICON,
    ONLY_TEXT;

    /**
     * Built once when the class loads, so every getEntries call returns the same instance.
     */
    private static final ue.a_2 ENTRIES = ba.b_2.l(values());

    public static ue.a_2 getEntries() {
        return ENTRIES;
    }
}
