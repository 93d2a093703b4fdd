/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class MainApi {
    private MainApi() {
    }

    static void register(ApiServer s) {
    }
}
