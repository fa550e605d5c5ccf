/*
 * Shows one screen: onCreate runs the base setup, inflates this activity's layout and then calls
 * readThreshold. All three helpers are stateless statics: updateCounter does nothing, and the
 * others return fixed values regardless of input.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ooijyd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_ooijyd10);
        readThreshold();
    }

    public static void updateCounter(double begin, int length) {
    }

    public static long computeDuration(float startTime, boolean miss, String name, boolean data) {
        return 6299210998990485685L;
    }

    public static float readThreshold() {
        return 0.69663364f;
    }

}
