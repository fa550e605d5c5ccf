/*
 * Activity whose onCreate calls offsetValue, discarding the fixed int it returns for any argument,
 * and then inflates its layout.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Isexuva6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(0.369435801621829);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_isexuva6);
    }

    public static int offsetValue(double offset) {
        int value = -3224232;
        return value;
    }
}
