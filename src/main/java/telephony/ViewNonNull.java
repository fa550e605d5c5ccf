package telephony;

/**
 * Receives the phone's call state (TelephonyManager.CALL_STATE_*) and, where the platform gives it,
 * the incoming number.
 */
public interface ViewNonNull {

    void onPhoneStateChanged(int state, String incomingNumber);
}
