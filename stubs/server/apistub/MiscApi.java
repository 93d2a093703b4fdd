/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class MiscApi {
    private MiscApi() {
    }

    static void register(ApiServer s) {
    }
}
