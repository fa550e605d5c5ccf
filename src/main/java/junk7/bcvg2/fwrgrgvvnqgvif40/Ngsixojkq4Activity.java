/*
 * Inflates a fixed layout on creation after calling getTitleText. Both getTitleText and
 * getSubtitle take no input, and each returns a fixed string.
 */
package junk7.bcvg2.fwrgrgvvnqgvif40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ngsixojkq4Activity extends Activity {
    public static String getTitleText() {
        return "tskpdnii";
    }

    public static String getSubtitle() {
        return "iyqtuk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk7_bcvg2_fwrgrgvvnqgvif40_activity_ngsixojkq4);
    }
}
