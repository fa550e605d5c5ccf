package callback;

/** Hands the outcome of launching a phone settings page on to the popup shown meanwhile. */
public class PhoneCallback {

    /** What hears the outcome (the settings popup). */
    public interface ResultHandler {
        void handleResult(boolean success, String message);
    }

    private final ResultHandler handler;

    public PhoneCallback(ResultHandler handler) {
        this.handler = handler;
    }

    public void onResult(boolean success, String message) {
        handler.handleResult(success, message);
    }
}
