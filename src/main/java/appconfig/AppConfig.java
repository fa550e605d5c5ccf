package appconfig;

/**
 * The call-show detail's build switches: whether "set as call show" is offered, and whether its ad
 * is the full-screen one (else the reward video) where the manifest asks for the build's choice.
 */
public final class AppConfig {

    public static boolean showSetDialer = true;

    public static boolean useFullscreenAd = true;

    private AppConfig() {
    }
}
