/* Stand-in server: the routes of one area of the app (see ApiServer). */
package apistub;

final class NewsApi {
    private NewsApi() {
    }

    static void register(ApiServer s) {
    }
}
