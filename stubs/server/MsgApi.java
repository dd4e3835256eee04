// Replacement server (stands in for the app's backend): the endpoints of messages: chat settings, diary, moments, topics.
package server;

/** Endpoints of messages: chat settings, diary, moments, topics (filled by that part's owner; see Server for the conventions). */
public final class MsgApi {
    private MsgApi() {}

    public static void register(Server s) {
    }
}
