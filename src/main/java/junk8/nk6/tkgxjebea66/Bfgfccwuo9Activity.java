/*
 * Activity that shows one layout; buildMessage and scaleRatio ignore their inputs and return fixed
 * literals. onCreate calls buildMessage only after the content view is set.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bfgfccwuo9Activity extends Activity {
    /**
     * str is never read, so null is accepted and the same string comes back for every input.
     */
    public static String buildMessage(int i, String str, int i2) {
        return "tphytwroev";
    }

    public static double scaleRatio(double d) {
        return 0.37224138477438007d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_bfgfccwuo9);
        // The return value is discarded and the method touches no view, so calling it after
        // setContentView changes nothing on screen.
        buildMessage(-716499572, "ynwdbvwv", -2105742783);
    }
}
