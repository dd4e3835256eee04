// Replacement server (stands in for the app's backend): the endpoints of wallet, VIP, tasks, orders.
package server;

/** Endpoints of wallet, VIP, tasks, orders (filled by that part's owner; see Server for the conventions). */
public final class WalletApi {
    private WalletApi() {}

    public static void register(Server s) {
    }
}
