/*
 * An Android activity that reads a fixed ratio in onCreate, discards it, and then sets its layout;
 * logValue has an empty body, and computeIndex returns a fixed int.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Etosme4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_etosme4);
    }

    public static float readRatio() {
        return 0.85751766F;
    }

    public static void logValue(long value) {
    }

    public static int computeIndex(int count, String text, long value, float amount) {
        return -1206620533;
    }
}
