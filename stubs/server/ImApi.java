// Replacement server (stands in for the app's backend): the endpoints of IM: messages, conversations, groups, /api/chat/check, sendPrologue, continue, refresh, the character's reply stand-in.
package server;

/** Endpoints of IM: messages, conversations, groups, /api/chat/check, sendPrologue, continue, refresh, the character's reply stand-in (filled by that part's owner; see Server for the conventions). */
public final class ImApi {
    private ImApi() {}

    public static void register(Server s) {
    }
}
