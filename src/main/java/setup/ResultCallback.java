package setup;

/** The login result callback of {@code SdkInitializer.addCallback}: told each login result. */
public interface ResultCallback {

    void onResult(boolean success);

    default void onError(String message) {
    }

    default void onLoginSuccess(String userId) {
    }
}
