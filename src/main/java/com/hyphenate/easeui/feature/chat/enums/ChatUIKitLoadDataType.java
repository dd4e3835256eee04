/*
 * Four data-load modes. values() is passed to b_2.l once, and getEntries returns that stored
 * result.
 */
package com.hyphenate.easeui.feature.chat.enums;

import ba.b_2;

import ue.a_2;

public enum ChatUIKitLoadDataType {
    LOCAL,
    ROAM,
    SEARCH,
    THREAD;

    private static final a_2 $ENTRIES = b_2.l(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
