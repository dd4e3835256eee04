// Replacement server (stands in for the app's backend): the endpoints of group chat and plot.
package server;

/** Endpoints of group chat and plot (filled by that part's owner; see Server for the conventions). */
public final class GroupPlotApi {
    private GroupPlotApi() {}

    public static void register(Server s) {
    }
}
