/*
 * Calls getRetryCount with a large limit, drops the result, then inflates its layout when created.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oqwqh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount(757841957);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_oqwqh7);
    }

    public static long getRecordId(int count, double limit, String from) {
        return 1374185628432421470L;
    }

    /**
     * Returns a negative int for every limit, 757841957 included.
     */
    public static int getRetryCount(int limit) {
        return -1578200626;
    }
}
