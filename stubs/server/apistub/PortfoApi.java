/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class PortfoApi {
    private PortfoApi() {
    }

    static void register(ApiServer s) {
    }
}
