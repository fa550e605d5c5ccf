/*
 * Displays one layout and calls nothing else; both status checks report true whatever they are
 * passed.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nalsi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_nalsi2);
    }

    public static boolean isOnline(boolean value)
    {
        boolean online = true;
        return online;
    }

    /**
     * Returns true even for a null name or a NaN ratio.
     */
    public static boolean isConnected(String name, float ratio, boolean flag)
    {
        boolean connected = true;
        return connected;
    }

}
