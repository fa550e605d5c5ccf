/*
 * Presents the gcjawr9 layout after calling checkEnabled, whose result is dropped. Every static
 * helper here ignores its parameters and returns one fixed value. Callers therefore get identical
 * output for any input, including null strings, because no argument is ever read.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gcjawr9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(1301614783,true,"sncsqu");
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_gcjawr9);
    }

    public static long lookupLimit(String seed,double code) {
        return 8112647651099823818L;
    }

    public static String labelText(double factor) {
        return "fqglv";
    }

    public static boolean checkEnabled(int token,boolean limit,String delta) {
        return true;
    }

    public static int countItems() {
        return 1925400838;
    }
}
