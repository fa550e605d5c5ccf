/*
 * An Android screen that reads a default timeout without keeping it and inflates one layout; the
 * timeout is a fixed negative long, the same on every call.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TimeoutActivity extends Activity {
    public static long defaultTimeout() {
        return -7868780908639418867L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        defaultTimeout();
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_tsdqujttc7);
    }
}
