/*
 * Sets a fixed layout on creation; readOffset and computeScale each return a constant, and
 * computeScale reads neither value nor text, so null text is accepted.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {
    public static float readOffset() {
        return 0.71063113f;
    }

    public static float computeScale(double value, String text) {
        return 0.11364621f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_qphmymnjs11);
    }

}
