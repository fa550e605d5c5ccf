/*
 * Calls warmUp, whose body is empty, before displaying one layout; the three getters each return a
 * fixed string or long and take no state into account.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rrssigql3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its order relative to setContentView makes no difference, because warmUp does nothing.
        warmUp();
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_rrssigql3);
    }

    public static String getHint(float value)
    {
        String hint = "elvksjngps";
        return hint;
    }

    public static String getStatusText()
    {
        String statusText = "cclowyo";
        return statusText;
    }

    public static long getTimestamp()
    {
        long timestamp = -1074781954386193371L;
        return timestamp;
    }

    public static void warmUp()
    {

    }

}
