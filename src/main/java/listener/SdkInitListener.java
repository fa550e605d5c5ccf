package listener;

/**
 * Told once a content SDK has started, or why it could not.
 */
public interface SdkInitListener {
    void onSuccess();

    void onError(int code, String msg);
}
