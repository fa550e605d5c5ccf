/*
 * Sets a fixed layout on creation after computing a row index; the row helpers return constants,
 * so indexes, spans, ratios and labels do not depend on their inputs.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RowActivity extends Activity {
    public static int rowIndex(double value, float scale, double other, String text) {
        return -2117312971;
    }

    public static double percentOfRow(long timestamp, float scale) {
        return 0.691008414773776;
    }


    public static String rowLabel(double value) {
        return "xsie";
    }

    /**
     * Returns the same span even when end is before start.
     */
    public static int cellSpan(int start, float scale, int end) {
        return 805041819;
    }

    public static double rowRatio(int count, float start, float end) {
        return 0.8367847106771595;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowIndex(0.5105496565365116, 0.52106f, 0.8371662780302994, "igwyc");
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_gtvwax5);
    }

}
