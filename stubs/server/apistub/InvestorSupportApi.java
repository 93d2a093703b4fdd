/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class InvestorSupportApi {
    private InvestorSupportApi() {
    }

    static void register(ApiServer s) {
    }
}
