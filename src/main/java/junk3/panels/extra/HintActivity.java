/*
 * Sets a fixed layout on creation and then computes a hint stamp; the three hint helpers return
 * constants, so stamp, delay and level never vary with their inputs.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class HintActivity extends Activity {
    public static long hintStamp(String title, String message, double value) {
        return -8015873242080805245L;
    }


    public static long hintDelay(int count, long timestamp) {
        return 5841954397170258279L;
    }


    public static int hintLevel(int level) {
        return 315585367;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_jvakud2);
        hintStamp("fipymf", "cmqplxpglt", 0.537003335638067);
    }

}
