// Replaces the Hyphenate IM SDK's EMGroupManager (native SDK not served): the groups of the logged-in user,
// fetched from the replacement server at login.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    /** The groups known locally (filled at login). */
    public synchronized void loadAllGroups() {
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    synchronized void setGroups(JsonArray list) {
        groups.clear();
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            List<String> members = new ArrayList<>();
            if (g.has("members")) for (JsonElement m : g.getAsJsonArray("members")) members.add(m.getAsString());
            String id = EMMessageBody.str(g, "groupId");
            groups.put(id, new EMGroup(id, EMMessageBody.str(g, "name"), EMMessageBody.str(g, "owner"), members));
        }
    }

    synchronized void clear() {
        groups.clear();
    }
}
