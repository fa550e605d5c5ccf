package callback;

/**
 * The outcome of a step: success, a code and a message.
 */
public interface ResultCallback {

    void onResult(boolean success, int code, String message);
}
