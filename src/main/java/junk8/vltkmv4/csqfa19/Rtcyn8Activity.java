/*
 * Displays one layout, then reads a speed for a fixed index; the getters return constants,
 * isActive is always true and logEvent has an empty body.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rtcyn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_rtcyn8);
        int value = -680017585;
        // The index is ignored, so any int, negative ones included, gives the same speed.
        float speed = getSpeed(value);
    }

    public static void logEvent(double value, long start, long end)
    {

    }

    public static boolean isActive()
    {
        boolean active = true;
        return active;
    }

    public static float getProgressRate(int index)
    {
        float rate = 0.73899627F;
        return rate;
    }

    public static float getSpeed(int index)
    {
        float speed = 0.9318614F;
        return speed;
    }

}
