/*
 * Inflates a fixed layout on creation after calling isEnabled, which returns false for any level
 * and value. Of the other helpers, logEvent and pulseSignal have empty bodies, while getTimestamp
 * and buildCaption return constants, so the order in which they are called never matters.
 */
package junk7.bcvg2.fwrgrgvvnqgvif40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sdfxlwnrn2Activity extends Activity {
    public static void logEvent(String text, boolean flag) {
    }

    public static long getTimestamp() {
        return -1182468003082027974L;
    }

    public static String buildCaption(float width, float height, long stamp,
            String text) {
        return "bouokydvh";
    }

    public static void pulseSignal(long stamp, int count) {
    }

    public static boolean isEnabled(float level, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.8107303f, 0.1361333697284982d);
        setContentView(R.layout.junk7_bcvg2_fwrgrgvvnqgvif40_activity_sdfxlwnrn2);
    }
}
