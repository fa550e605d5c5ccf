/*
 * Sets one layout and then calls fetchStamp with a literal flag and prefix, dropping the constant
 * long it returns.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sgwfna3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_sgwfna3);
        fetchStamp(false, "moywpdvsi");
    }

    public static long fetchStamp(boolean enabled, String prefix) {
        return -8557477505935431662L;
    }

    /**
     * Returns false for every combination of the two flags.
     */
    public static boolean checkEnabled(boolean flag, boolean threshold) {
        return false;
    }
}
