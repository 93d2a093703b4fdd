/*
 * Wraps a billing response code with a readable message, using IabHelper's description of the code
 * when no message is given.
 */
package util;

public class IabResult {
    public final int response;
    public final String message;
    public IabResult(int response, String message) {
        this.response = response;
        // A null, empty or whitespace-only message counts as absent; otherwise the code's
        // description is appended, so "Timeout" becomes "Timeout (response: X)", where X is that
        // description.
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }
    public int getResponse() {
        return response;
    }
    public String getMessage() {
        return message;
    }
    public boolean isSuccess() {
        // 0 is the billing OK response code
        return response == 0;
    }
    /**
     * Any nonzero code counts as a failure.
     */
    public boolean isFailure() {
        return !isSuccess();
    }
    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
