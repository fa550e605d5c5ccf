/*
 * Activity showing one layout; each of its five static helpers returns a fixed value regardless of
 * arguments. onCreate sets the content view before calling computeAngle, whose result it discards.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ppbnb10Activity extends Activity {
    /**
     * The width and height are never read, so zero or negative dimensions produce the same result.
     */
    public static double computeAngle(boolean flipped, long timestamp, int w, int h) {
        return 0.3805076661764958;
    }

    public static int findBound(float start, String key, float step, int variance) {
        return 607166376;
    }

    public static double scaleValue(long id) {
        return 0.921585393850447;
    }

    public static String readDisplayName() {
        return "dwdr";
    }

    public static double sumWeights(float start, float step) {
        return 0.3655255534593326;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_ppbnb10);
        computeAngle(false, 3626305661205673950L, 2137170692, 569095481);
    }
}
