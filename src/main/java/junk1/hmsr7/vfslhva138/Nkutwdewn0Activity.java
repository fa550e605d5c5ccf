/*
 * Shows one screen. onCreate first calls readPitch, which returns a fixed double for any weight,
 * and does not keep that value.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nkutwdewn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPitch(0.14269048F);
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_nkutwdewn0);
    }

    public static double readPitch(float weight) {
        return 0.4731165379184059;
    }
}
