/*
 * An Android screen that calls seedFor before inflating its layout. The five static helpers each
 * return a constant, and the two boolean checks always answer false.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Reidml6Activity extends Activity {

    public static double baseRate() {
        return 0.8979662386748676;
    }

    public static boolean isPaused() {
        return false;
    }

    /**
     * Returns the same long whether upper is true or false, and for any digits.
     */
    public static long seedFor(boolean upper, float digits) {
        return 4778548433311878850L;
    }
    /**
     * Reports false for any deadline, past or future, because deadline is never compared.
     */
    public static boolean isExpired(long deadline) {
        return false;
    }
    public static String prefixFor(int size, String seed) {
        return "oigsohqlni";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(false, 0.23235613f);
        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_reidml6);
    }
}
