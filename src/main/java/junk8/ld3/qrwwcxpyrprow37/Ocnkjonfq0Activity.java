/*
 * Shows one fixed layout screen after calling checkStream with literal arguments and discarding
 * the result.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ocnkjonfq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkStream("nexbgivgx", -5607844653367441063L, 0.8784288F, "efmh");

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_ocnkjonfq0);
    }

    /**
     * Returns false regardless of track name, seed, threshold or variant.
     */
    public static boolean checkStream(String trackName, long seed, float threshold, String variant) {
        return false;
    }

    /**
     * Returns a constant gain; none of its four parameters is read.
     */
    public static float sampleGain(float threshold, double factor, boolean strict, int limit) {
        return 0.7399243F;
    }
}
