package callback;

import app.dialer.popup.SettingShowPopup;

/** Hands the outcome of launching the phone settings page on to the popup shown meanwhile. */
public class PhoneCallback {

    private final SettingShowPopup popup;

    public PhoneCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    public void onResult(boolean success, String message) {
        popup.handleResult(success, message);
    }
}
