/*
 * An Android activity that calls an empty static notifier during onCreate and then shows its
 * layout; neither notifier does anything with its argument.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iehkbwu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyLevel(0.41894494255205117);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_iehkbwu6);
    }

    public static void notifyIndex(int count) {
    }

    public static void notifyLevel(double ratio) {
    }
}
