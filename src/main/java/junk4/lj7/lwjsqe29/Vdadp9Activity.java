/*
 * Activity that calls prepareScan, whose body is empty, before inflating its layout, so the call
 * has no effect on the screen.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vdadp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareScan();
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_vdadp9);
    }

    public static void prepareScan() {
    }
}
