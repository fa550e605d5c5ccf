/*
 * Shows one layout screen: onCreate runs the base setup, calls readScale, then inflates the
 * layout, and no fields exist, so nothing is shared.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Hgilvmn4Activity extends Activity {
    /**
     * Returns one constant whatever s, value or count hold, even a null s.
     */
    public static int computeCode(String s, float value, int count) {
        return 15698567;
    }

    public static float readScale() {
        return 0.48486656f;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        // The base call must run, or Android throws SuperNotCalledException when onCreate returns.
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_hgilvmn4);
    }
}
