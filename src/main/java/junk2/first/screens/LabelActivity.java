/*
 * Fetches a constant label, then shows a fixed layout when created.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LabelActivity extends Activity {

    public static String getLabel() {
        return "rmmiiqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not kept or shown.
        getLabel();
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_dyhtt2);
    }
}
