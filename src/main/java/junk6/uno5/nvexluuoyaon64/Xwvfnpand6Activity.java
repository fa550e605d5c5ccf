/*
 * Inflates the xwvfnpand6 layout and then calls isLocked, dropping its result. isLocked and isDone
 * answer false for any input, so nothing here reports a locked or finished state. scaleMix and
 * errorText return constants, and logShift has an empty body that ignores threshold and width.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xwvfnpand6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_xwvfnpand6);
        isLocked("gvrqssc",-6617975294788571711L);
    }

    public static float scaleMix(long limit,double offset) {
        return 0.7270646F;
    }

    public static void logShift(float threshold,double width) {
    }

    public static String errorText() {
        return "ieipoj";
    }

    public static boolean isLocked(String level,long gain) {
        return false;
    }

    public static boolean isDone(long value) {
        return false;
    }
}
