/*
 * Inflates the hwoglt11 layout and only then calls statusName; its fixed string result is not
 * kept. priorityLevel also returns a constant int.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hwoglt11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_hwoglt11);
        statusName();
    }

    /**
     * The body is empty, so bias, timestamp and mode are accepted and nothing happens.
     */
    public static void applyDelta(float bias,long timestamp,int mode) {
    }

    public static String statusName() {
        return "tnnfnxyxsb";
    }

    public static int priorityLevel(boolean first,long extra,boolean visible) {
        return -1385129019;
    }
}
