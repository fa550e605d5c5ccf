/*
 * Shows one fixed layout screen after calling markWindow with two literal longs.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qhysxbrn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        markWindow(-5411017782597015564L, 1722432918080002168L);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_qhysxbrn3);
    }

    /**
     * The body is empty, so base and end are not compared or stored. Passing an end smaller than
     * base has no effect either.
     */
    public static void markWindow(long base, long end) {
    }

    public static String nameFor(boolean preferShort) {
        return "wcrbyeyehk";
    }
}
