package state;

import app.ad.config.ServiceManager;

/**
 * Whether the app shows no feed ads in its result dialogs: the app config's "ignoreAdOnDebug". The dialogs ask it
 * under three names.
 */
public final class AppState {

    private static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ServiceManager.getInstance().isIgnoreAdOnDebug();
    }

    public boolean isFeedDisabled() {
        return isEnabled();
    }

    public boolean isFeedLoaded() {
        return isEnabled();
    }
}
