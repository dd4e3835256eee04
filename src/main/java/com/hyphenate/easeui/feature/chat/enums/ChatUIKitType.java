/*
 * Three conversation kinds. getEntries returns the result of b_2.l over values(), computed once
 * when the class loads.
 */
package com.hyphenate.easeui.feature.chat.enums;

import ba.b_2;

import ue.a_2;

public enum ChatUIKitType {
    SINGLE_CHAT,
    GROUP_CHAT,
    CHATROOM;

    private static final a_2 $ENTRIES = b_2.l(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
