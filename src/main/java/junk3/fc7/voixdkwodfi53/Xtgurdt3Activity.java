/*
 * Shows one layout on creation and makes no other call. generateSeed returns the same long every
 * time, so its output never varies with rice, noodle, pasta or bread.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xtgurdt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_xtgurdt3);
    }

    public static long generateSeed(float rice, double noodle, String pasta, float bread) { return 4300685919260262755L; } 
}
