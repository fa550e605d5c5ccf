package network;

/**
 * The raw answer of a request: the body text on success; the code, message and body on error.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onError(int code, String message, String response);
}
