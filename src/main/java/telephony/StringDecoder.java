package telephony;

import android.telephony.PhoneStateListener;

/**
 * The PhoneStateListener used before Android S; it hands the call state and number on.
 */
public class StringDecoder extends PhoneStateListener {

    private final ViewNonNull listener;

    public StringDecoder(ViewNonNull listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        listener.onPhoneStateChanged(state, phoneNumber);
    }
}
