/*
 * Calls readDuration and then sets a fixed layout when created. getMargin, readDuration and
 * isEnabled return constants and sendNotice has an empty body, so no argument changes a result.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mgsway8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration(0.39552957F, "lwitrfari", 0.8987665258101);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_mgsway8);
    }

    public static float getMargin() {
        return 0.4259616F;
    }
    public static long readDuration(float value, String mode, double time) {
        return 7725925390684730657L;
    }
    /**
     * Does nothing for any id, count or strings, null ones included.
     */
    public static void sendNotice(String id, long flagCount, String ratio, String level) {
        // no-op
    }
    public static boolean isEnabled() {
        return true;
    }

}
