package app.barconfig;

/**
 * Told the window's insets once its status bar has been set up.
 */
public interface StatusBarListener {

    void onConfig(StatusBarConfig config);
}
