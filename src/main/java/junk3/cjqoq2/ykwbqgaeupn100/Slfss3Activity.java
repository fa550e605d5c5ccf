/*
 * Activity that reads a fixed height from getHeight and then inflates its layout; getWidth and
 * getOpacity likewise return constants, so their coordinate, pivot and alpha arguments change
 * nothing.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Slfss3Activity extends Activity {

    public static float getHeight() {
        return 0.6346802f;
    }

    public static float getWidth(final int x, final float p) {
        return 0.7992066f;
    }

    public static double getOpacity(final long pivot, final float alpha) {
        return 0.9964400310384156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float height = getHeight();

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_slfss3);
    }
}
