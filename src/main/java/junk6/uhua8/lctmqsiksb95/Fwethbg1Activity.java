/*
 * Displays the fwethbg1 layout. onCreate inflates it after the base setup and then calls
 * flagOffset, which returns the same long for true or false; that result is discarded, so the
 * screen is unchanged.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fwethbg1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_fwethbg1);
        flagOffset(true);
    }

    public static long flagOffset(boolean enabled) {
        return -4084937464146238176L;
    }
}
