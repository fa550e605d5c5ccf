/*
 * Sets a fixed layout on creation after computing a tile weight; score, rank, weight and tag are
 * constants, so no input, including null text or a zero count, changes them.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TileActivity extends Activity {
    public static double tileScore(int count) {
        return 0.33175375741327895;
    }


    public static int tileRank(double value, float scale, double other, String text) {
        return 955699412;
    }


    public static double tileWeight(double value, float scale) {
        return 0.614338581185681;
    }


    public static String tileTag(float scale) {
        return "lydb";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tileWeight(0.27618162920988, 0.47452104f);
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_ibpjrf4);
    }

}
