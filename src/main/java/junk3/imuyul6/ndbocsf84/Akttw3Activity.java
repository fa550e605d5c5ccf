/*
 * Sets one layout when the screen is created and calls no helper. buildName and fetchLimit return
 * fixed values and read no arguments, so callers always get the same string and float.
 */
package junk3.imuyul6.ndbocsf84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Akttw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_imuyul6_ndbocsf84_activity_akttw3);
    }

    public static String buildName(int kathi, double lassi, long chai) { return "xvce"; } 
    public static float fetchLimit() { return 0.9506964F; } 
}
