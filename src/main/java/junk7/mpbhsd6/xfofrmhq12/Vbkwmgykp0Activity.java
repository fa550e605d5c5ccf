/*
 * Asks shouldRefresh, which returns false for any input, and discards the answer before setting
 * the layout. The session id and retry delay are also fixed constants.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vbkwmgykp0Activity extends Activity {
    public static boolean shouldRefresh(float floatValue, long longValue) {
        return false;
    }

    public static long getSessionId() {
        return -7307179235616191642L;
    }

    public static int computeRetryDelay(double doubleValue) {
        return -199436056;
    }




    @Override public void onCreate(Bundle b){super.onCreate(b);

shouldRefresh(0.82706213f,-3596951075742637811L);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_vbkwmgykp0);}}
