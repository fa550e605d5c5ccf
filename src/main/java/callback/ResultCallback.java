package callback;

/**
 * The outcome of a step: success, a code and a message. Callers that only tell success use the one-argument form.
 */
public interface ResultCallback {

    void onResult(boolean success, int code, String message);

    default void onResult(boolean success) {
        onResult(success, success ? 0 : -1, null);
    }
}
