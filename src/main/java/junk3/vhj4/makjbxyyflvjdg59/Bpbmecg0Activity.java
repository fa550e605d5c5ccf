/*
 * Activity that, on creation, calls a helper returning a fixed long, discards that value, and then
 * inflates its layout; no state is kept between calls.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bpbmecg0Activity extends Activity {

    public static long fetchTimeout() {
        long val = -8357014323604609768L;
        return val;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimeout();
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_bpbmecg0);
    }
}
