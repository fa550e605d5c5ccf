/*
 * Holds one process-wide SdkConfig2 in an eagerly created singleton; getConfig returns null until
 * setConfig has been called, so readers must handle a null config.
 */
package sdkconfig;

/** Holds the crash-report settings that {@code BuglyInitializer} reads. */
public final class SdkRegistry {

    private static final SdkRegistry INSTANCE = new SdkRegistry();

    private SdkConfig2 config;

    private SdkRegistry() {
    }

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    public SdkConfig2 getConfig() {
        return config;
    }

    public void setConfig(SdkConfig2 config) {
        this.config = config;
    }
}
