/*
 * On each broadcast, passes the incoming-number extra to the listener when one is set and the
 * state extra equals ringing; other states such as idle or off-hook are ignored.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.function.Consumer;

/**
 * Hands on the incoming number of a PHONE_STATE broadcast whose state is ringing.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    private Consumer<String> listener;

    public void setListener(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            // When the intent has no number extra, getStringExtra returns null and the listener
            // receives that null.
            listener.accept(intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        }
    }
}
