// Replacement server (stands in for the app's backend): the endpoints of dating, companion, lovely house, meet TA.
package server;

/** Endpoints of dating, companion, lovely house, meet TA (filled by that part's owner; see Server for the conventions). */
public final class DatingApi {
    private DatingApi() {}

    public static void register(Server s) {
    }
}
