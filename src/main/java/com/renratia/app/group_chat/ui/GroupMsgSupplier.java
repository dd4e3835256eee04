package com.renratia.app.group_chat.ui;

import ui.function.a_2;

// Deferred action of IMGroupMsgFragment on an id; kind picks the action.
public final class GroupMsgSupplier implements a_2 {
    public final int kind;
    public final String id;

    public GroupMsgSupplier(String id, int kind) {
        this.kind = kind;
        this.id=id;
    }

    @Override
    public final Object invoke() {
        // Holds no fragment; kind 0 loads by id and any other kind opens by id.
        switch (kind){
            case 0: return IMGroupMsgFragment.loadById(id);
            default: return IMGroupMsgFragment.openById(id);
        }
    }
}
