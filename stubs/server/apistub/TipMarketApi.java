/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class TipMarketApi {
    private TipMarketApi() {
    }

    static void register(ApiServer s) {
    }
}
