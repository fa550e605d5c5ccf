package setup;

/** A startup step that {@code SdkInitializer} runs in place of its own login once the ad SDK is ready. */
public interface DramaInitializer {

    void start();
}
