/*
 * Shows one screen from its layout. Each static helper either has an empty body or returns a fixed
 * constant, and onCreate calls showSummary with literal values before setting the content view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Plpxls7Activity extends Activity {
    public static double ratioOf(int current, int total, boolean active) {
        return 0.10183100190736971;
    }

    /**
     * Empty body, so the totals, ratio and name from onCreate are neither displayed nor kept.
     */
    public static void showSummary(int total, int count, double ratio, String name) {}

    public static String describeItem(int index, double value, String name) {
        return "eslo";
    }

    /**
     * Returns false for any value, threshold and index.
     */
    public static boolean isReady(double value, float threshold, int index) {
        return false;
    }

    public static String titleText() {
        return "qoswq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSummary(1188223444, 1247961625, 0.3113989558385455, "afnjways");
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_plpxls7);
    }
}
