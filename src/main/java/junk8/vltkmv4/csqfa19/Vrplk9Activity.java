/*
 * Displays one layout and calls nothing else; getExpiry and isCompleted each return a constant.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vrplk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_vrplk9);
    }

    /**
     * Days and start are not read, so the expiry is the same for any inputs, including zero or
     * negative days.
     */
    public static long getExpiry(int days, long start)
    {
        long expiry = 4123509603628526411L;
        return expiry;
    }

    public static boolean isCompleted(boolean value, boolean flag, int step)
    {
        boolean completed = false;
        return completed;
    }

}
