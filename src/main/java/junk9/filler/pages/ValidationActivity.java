/*
 * Screen that calls isValid before inflating one layout. The static helpers return constants, or
 * in the case of log do nothing, regardless of arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ValidationActivity extends Activity {
    /**
     * Returns true whatever the order of min and max and wherever value lies, since no bounds are
     * compared.
     */
    public static boolean isValid(int min, double value, int max) {
        return true;
    }

    public static void log(int level, long start, long end, double value) {
    }

    public static boolean flagOff() {
        return false;
    }

    public static String prefix() {
        return "eaohcdhqew";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effects.
        isValid(-1673200181, 0.5625882787264845, -757645556);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_kqbsd6);
    }
}
