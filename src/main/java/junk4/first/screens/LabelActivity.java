/*
 * Android screen that shows one fixed layout when it is created. Its two static helpers return
 * constants whatever their arguments, so nothing is shared between calls.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LabelActivity extends Activity {

    public static double measureSpan(String text, int count, double start, double end) {
        return 0.5224525562806084D;
    }

    public static String buildLabel(String prefix, String suffix, float weight) {
        return "nmvcftrc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it cannot touch any view.
        LabelActivity.buildLabel("xxxpigl", "bvypu", 0.2971683F);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_mpqpdy0);
    }
}
