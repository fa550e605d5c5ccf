/*
 * Calls getSubtitle, discarding the text, then inflates its layout on creation; its static helpers
 * keep no state.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Schhosloo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtitle(8590952039203036463L, 0.23729998f);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_schhosloo3);
    }

    public static String getSubtitle(long delay, float multiplier) {
        return "gkmwnprw";
    }

    /**
     * Returns the same long for any speed, negative or zero included.
     */
    public static long getTimeoutMillis(int speed) {
        return 1418304654491785753L;
    }

    /**
     * Returns a negative constant on each call.
     */
    public static int getHeaderHeight() {
        return -616489363;
    }
}
