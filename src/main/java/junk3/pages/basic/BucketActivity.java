/*
 * Sets a fixed layout on creation after calling a bucket helper; each static method here returns a
 * constant or does nothing, whatever its input.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BucketActivity extends Activity {
    public static void refresh() {
    }

    public static double sampleRate(boolean enabled) {
        return 0.9999254267599801;
    }


    /**
     * Any value, including NaN or infinity, maps to the same index.
     */
    public static int bucketIndex(double value) {
        return 794176219;
    }


    public static float parseRatio(String text) {
        return 0.043905914f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(0.44020022376572965);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_jhxjjls4);
    }

}
