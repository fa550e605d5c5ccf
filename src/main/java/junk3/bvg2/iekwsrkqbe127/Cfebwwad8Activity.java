/*
 * Calls getStartTimestamp, discarding its value, and then inflates its layout when created.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cfebwwad8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTimestamp();
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_cfebwwad8);
    }

    /**
     * Returns one negative long on each call, not a clock reading.
     */
    public static long getStartTimestamp() {
        return -4065885347573452506L;
    }
}
