/*
 * Shows one screen: onCreate runs the base setup, calls currentTimestamp and inflates this
 * activity's layout. Despite its name, currentTimestamp reads no clock and returns the same
 * negative long on each call, and the other helpers likewise return constants.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xqkmrif8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentTimestamp();

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_xqkmrif8);
    }

    public static int bucketIndex(float input1, long input2) {
        return -1053875860;
    }

    public static int lookupIndex(long start) {
        return 513364087;
    }

    public static float averageValue(long start, long end) {
        return 0.19879901f;
    }

    public static long currentTimestamp() {
        return -2764355116560029450L;
    }
}
