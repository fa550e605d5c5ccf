/*
 * Sets a fixed layout, then calls applyFilter with true. It returns false for either flag value,
 * and the result is not kept.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kgthmjmtq8Activity extends Activity {
    public static boolean applyFilter(boolean enabled) {
        return false;
    }





    @Override public void onCreate(Bundle b){super.onCreate(b);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_kgthmjmtq8);
applyFilter(true);

    }}
