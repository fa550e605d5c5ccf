/*
 * Shows one screen: onCreate runs the base setup, calls baseRatio and inflates this activity's
 * layout. The three static helpers keep no state: isAccepted is true and selectIndex is negative
 * for every input.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cmide2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRatio();

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_cmide2);
    }

    public static double baseRatio() {
        return 0.07599181566308133;
    }

    public static boolean isAccepted(double first, float second) {
        return true;
    }

    public static int selectIndex(double value, boolean flag) {
        return -944135000;
    }
}
