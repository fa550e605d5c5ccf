/*
 * An Android activity that calls a static rate helper during onCreate, ignores its result, and
 * then sets its layout; both helpers return constants.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dhkqegsv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRate(-1293810374, true, 0.30836022F, 0.6219521576191473);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_dhkqegsv4);
    }

    /**
     * The float result does not depend on count, flag, amount or ratio; for example, the negative
     * count passed from onCreate yields the same value as any other count.
     */
    public static float calcRate(int count, boolean flag, float amount, double ratio) {
        return 0.88396996F;
    }

    public static double calcTotal(int count, float amount) {
        return 0.21630071386437566;
    }
}
