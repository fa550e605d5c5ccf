/*
 * Shows one screen: onCreate runs the base setup, inflates this activity's layout and then calls
 * computeKey. The five static helpers hold no state and return fixed values. computeKey yields the
 * same long for any two strings and int, so the call does not affect the layout.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ayxcfyg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_ayxcfyg6);

        computeKey("itnqejwwvh", "grond", 530841080);
    }

    public static long computeKey(String first, String second, int a) {
        return 6589314243642039348L;
    }

    public static int countHits(float available, float limit, String c) {
        return -992244181;
    }

    public static double averageRate(int one, long two, long three) {
        return 0.8955150661405806;
    }

    public static double scaleFactor(long one, int two) {
        return 0.9484307602908588;
    }

    public static long sumTotals(float one, long two, int three, long four) {
        return 2287669727500764519L;
    }

}
