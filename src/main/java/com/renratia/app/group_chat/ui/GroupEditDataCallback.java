/*
 * Hands a captured LinkedHashMap to a request-body filler: kind 0 for the create screen's commit
 * request, any other kind for its edit request. The field holds a reference to the map, which is
 * passed on as it stands when invoke runs.
 */
package com.renratia.app.group_chat.ui;

import java.util.LinkedHashMap;

public final class GroupEditDataCallback implements af.c_2 {
    public final int kind;
    public final LinkedHashMap map;

    public GroupEditDataCallback(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.map = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GroupChatCreatePlatformUI$commitData$1.fillMapBody(this.map, (z9.b_2) obj);
            default:
                return GroupChatCreatePlatformUI$editData$1.fillMapBody(this.map, (z9.b_2) obj);
        }
    }
}
