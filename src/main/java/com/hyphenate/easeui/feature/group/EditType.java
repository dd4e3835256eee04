/*
 * Group and thread edit actions, each carrying an int code, with -1 marking the unknown action.
 */
package com.hyphenate.easeui.feature.group;

public enum EditType {
    ACTION_EDIT_GROUP_UN_KNOW(-1),
    ACTION_EDIT_GROUP_NAME(0),
    ACTION_EDIT_GROUP_DESCRIBE(1),
    ACTION_EDIT_GROUP_ATTRIBUTE(2),
    ACTION_EDIT_THREAD_NAME(3);
    
    private static final ue.a_2 entries = ba.b_2.l(values());
    private int code;

    public static ue.a_2 getEntries() {
        return entries;
    }

    private EditType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * This changes the shared constant, so every holder of it sees the new code.
     */
    public final void setCode(int i) {
        this.code = i;
    }
}
