package garvidor.companyapp.training.Srtuctures;

/**
 * Callbacks of one presenter request whose answer is a T: the wait indicator, the answer on
 * success, the answer on any other status code, and the message when the request failed.
 */
public interface TView<T> {

    void showWait();

    void removeWait();

    void Response(T response);

    void onServerFailure(T response);

    void onFailure(String message);
}
