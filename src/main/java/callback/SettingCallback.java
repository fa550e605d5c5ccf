package callback;

/** A loading popup's show and dismiss. */
public interface SettingCallback {
    void onShow();

    void onDismiss();
}
