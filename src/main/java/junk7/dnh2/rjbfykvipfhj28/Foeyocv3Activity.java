/*
 * An Android screen that inflates its layout and then calls roundValue, discarding the int it
 * returns. Its other static helpers return fixed longs or strings, or do nothing at all.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Foeyocv3Activity extends Activity {

    public static long sumWeights(long total, long count, float padding) {
        return 1162398661277568073L;
    }


    public static String buildHeader(long id, long amount) {
        return "otegjlr";
    }


    public static void refreshCache() {
    }


    public static String buildSummary() {
        return "oyjbdkixb";
    }


    public static int roundValue(double factor) {
        return 385411980;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_foeyocv3);
        Foeyocv3Activity.roundValue(0.24110124825046875);

    }
}
