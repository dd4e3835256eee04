// Replacement server (stands in for the app's backend): the endpoints of home and find.
package server;

/** Endpoints of home and find (filled by that part's owner; see Server for the conventions). */
public final class HomeApi {
    private HomeApi() {}

    public static void register(Server s) {
    }
}
