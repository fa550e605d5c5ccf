/*
 * An Android activity that inflates its layout first and then calls a text-scoring helper whose
 * result is discarded; none of its static helpers reads its arguments or any shared state.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cabcsgpfu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_cabcsgpfu12);
        scoreText("pmscmnxe", "bgi");
    }

    public static int measureLevel(double ratio, long value) {
        return 1992707600;
    }

    public static double scoreText(String firstText, String secondText) {
        return 0.7844774004578918;
    }

    /**
     * Returns the same string literal whatever the three strings and the flag are, null strings
     * included, since none of them is read.
     */
    public static String buildLabel(String firstText, String secondText, boolean flag, String thirdText) {
        return "fugixsjl";
    }
}
