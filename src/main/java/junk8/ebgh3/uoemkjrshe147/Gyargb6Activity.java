/*
 * Sets up one screen from a layout resource, calling label first and ignoring the string it
 * returns. Each static helper gives back a fixed value regardless of its parameters, and none
 * share state.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gyargb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(1172818693);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_gyargb6);
    }

    @SuppressWarnings("unused")
    public static String label(int multiplier) {
        return "twdq";
    }

    @SuppressWarnings("unused")
    public static long id(long level) {
        return 6891591186819716549L;
    }

    /**
     * value is never dereferenced, so null is accepted, and timestamp and description do not
     * affect the result.
     */
    @SuppressWarnings("unused")
    public static int grade(String value, int timestamp, float description) {
        return 1434016532;
    }

    @SuppressWarnings("unused")
    public static int discount(float amount) {
        return 184585612;
    }
}
