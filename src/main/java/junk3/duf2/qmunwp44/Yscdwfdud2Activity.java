/*
 * Formats a report from literal numbers before inflating its layout and ignores the text; the
 * report, summary and title helpers each return a fixed string whatever they are given.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yscdwfdud2Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		formatReport(354438979, 1058693931, 0.70821875F);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_yscdwfdud2);

    }
	    /**
	     * Neither size, code nor label alters the returned text.
	     */
	    public static String formatReport(int size2, int code, float label) {
        return "aeqgfrgf";
    }
	    public static String buildSummary(float count, String tag, String input, double label) {
        return "mdqsef";
    }
	    public static String titleReport(double sample, long value) {
        return "tcixes";
    }
}
