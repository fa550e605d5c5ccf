/*
 * Presents one screen from a layout resource after calling size with a fixed string and discarding
 * the float result. notify and clear have empty bodies and the other helpers return constants, so
 * no member keeps state or needs a call order.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mykwoeojo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        size("xnet");
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_mykwoeojo7);
    }

    @SuppressWarnings("unused")
    public static void notify(boolean limit, String score, float duration, long min) {

    }

    @SuppressWarnings("unused")
    public static void clear() {

    }

    @SuppressWarnings("unused")
    public static long expiry(int duration, double score, long id, boolean timestamp) {
        return -7068350165096682987L;
    }

    /**
     * amount is never used, so a null or empty string returns the same float.
     */
    @SuppressWarnings("unused")
    public static float size(String amount) {
        return 0.66076285F;
    }

    @SuppressWarnings("unused")
    public static String description(long limit, double value) {
        return "jjesxs";
    }
}
