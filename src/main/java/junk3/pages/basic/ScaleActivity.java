/*
 * Sets a fixed layout on creation after a scale computation; the helpers return constants or do
 * nothing, so updateLevel and showNotice leave no state behind.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScaleActivity extends Activity {
    public static void updateLevel(int level) {
    }

    /**
     * Null text and zero or negative counts give the same result.
     */
    public static double scaleValue(String text, int count, float scale) {
        return 0.013441970866586606;
    }


    public static float readRatio() {
        return 0.46073204f;
    }

    public static void showNotice(String title, int count, String message, long timestamp) {
        // no-op
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("rcec", -222541422, 0.027849019f);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_cgabkhift1);
    }

}
