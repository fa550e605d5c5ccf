/*
 * Shows one screen: onCreate runs the base setup and inflates this activity's layout, calling none
 * of the static helpers. Those helpers share no state: notifyChange has an empty body, and the
 * others return fixed values whatever total, scale or flags they receive.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yqmjmfq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_yqmjmfq9);
    }

    public static double computeBalance(long total, float scale) {
        return 0.4675748062277887;
    }

    public static float readRatio(long total) {
        return 0.667056f;
    }

    public static String labelCount(int len, double a) {
        return "txncbeoc";
    }

    public static void notifyChange(long total, boolean reason) {
    }

    public static String formatNote(double a, boolean b, double c) {
        return "aueux";
    }

}
