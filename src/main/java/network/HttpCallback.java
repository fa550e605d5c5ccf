package network;

/** The answer of an ApiClient request: the body text, or the HTTP code, the result code and the message. */
public interface HttpCallback {
    void onSuccess(String result);

    void onError(int httpCode, String resultCode, String message);
}
