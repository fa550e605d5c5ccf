package listener;

/** The settings popup's end: completed or skipped. */
public interface SettingCallback {
    void onComplete();

    void onSkip();
}
