/*
 * Four reaction item kinds, each tied to a fixed int from 1 to 4 that getViewType returns. Because
 * these ints are distinct, each constant maps to its own view type.
 */
package com.hyphenate.easeui.feature.chat.enums;

import ba.b_2;

import ue.a_2;

public enum ChatUIKitReactionType {
    DEFAULT(1),  // viewType: 1
    NORMAL(2),   // viewType: 2
    ADD(3),      // viewType: 3
    MORE(4);     // viewType: 4

    private static final a_2 $ENTRIES = b_2.l(values());
    private final int viewType;

    // 通过构造函数为viewType赋值
    ChatUIKitReactionType(int viewType) {
        this.viewType = viewType;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getViewType() {
        return viewType;
    }
}
