/*
 * Activity that shows a fixed layout and, after that, calls sampleLevel with fixed values and
 * discards the result; every helper returns a constant.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SampleActivity extends Activity {
    /**
     * Both value and f are ignored.
     */
    public static float sampleLevel(double value, float f) {
        return 0.17038679f;
    }

    public static float rankValue(String first, String second, long millis, boolean enabled) {
        return 0.1904338f;
    }

    /**
     * No comparison with 0.5 is made, so 0.5 itself gives the same answer as any other input.
     */
    public static boolean isHalf(float f) {
        return false;
    }

    /**
     * The fallback is never returned, and index is never checked against a range.
     */
    public static String pickName(int index, String fallback, boolean enabled) {
        return "sms";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_qendmrxr6);
        // Runs after the layout is set; its result is dropped, so order here does not matter.
        SampleActivity.sampleLevel(0.241858810220958d, 0.88713175f);
    }
}
