/*
 * Activity that calls chooseFactor with false, which returns the same double for either flag
 * value, then inflates its layout; nothing is stored.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nraegcg3Activity extends Activity {

    public static double chooseFactor(boolean requestTimeoutMsec) {
        double val = 0.3771512522957996;
        return val;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseFactor(false);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_nraegcg3);
    }
}
