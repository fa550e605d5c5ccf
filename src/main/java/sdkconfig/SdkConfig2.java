package sdkconfig;

/** The crash-report settings: whether reporting runs and in debug mode. Off unless a config turns it on. */
public class SdkConfig2 {

    private boolean enabled;
    private boolean debug;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebug() {
        return debug;
    }
}
