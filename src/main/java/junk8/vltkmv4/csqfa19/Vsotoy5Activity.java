/*
 * Calls getDuration and discards the long it returns, then displays one layout; each of the five
 * static getters returns a constant held in a local and reads no argument.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vsotoy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned duration is not stored, so this call leaves the activity unchanged.
        getDuration();

        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_vsotoy5);
    }

    public static long getSerial(float ratio, String prefix, String suffix)
    {
        long serial = 4831942313133790568L;
        return serial;
    }

    public static int getCapacity(float load, int count)
    {
        int capacity = 2010479076;
        return capacity;
    }

    public static long getOffset(boolean absolute)
    {
        long offset = 7086610901785242768L;
        return offset;
    }

    /**
     * Key and label may be null, and the multiplier is the same regardless.
     */
    public static double getMultiplier(int level, String key, String label, boolean enabled)
    {
        double multiplier = 0.6400251926964186;
        return multiplier;
    }

    public static long getDuration()
    {
        long duration = -197631025777455442L;
        return duration;
    }

}
