// Replacement server (stands in for the app's backend): the endpoints of mine: profile, characters, settings, feedback.
package server;

/** Endpoints of mine: profile, characters, settings, feedback (filled by that part's owner; see Server for the conventions). */
public final class MineApi {
    private MineApi() {}

    public static void register(Server s) {
    }
}
