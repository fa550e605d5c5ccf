package telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * The TelephonyCallback used from Android S on. The platform gives no number here, so the listener
 * gets an empty one.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    private final ViewNonNull listener;

    public CallStateCallback(ViewNonNull listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        listener.onPhoneStateChanged(state, "");
    }
}
