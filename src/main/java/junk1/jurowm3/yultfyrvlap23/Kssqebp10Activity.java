/*
 * Shows one screen: onCreate runs the base setup, calls computeFraction and inflates this
 * activity's layout. computeFraction returns the same float for any total, negative ones included.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kssqebp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFraction(-1674920056823883554L);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_kssqebp10);
    }

    public static float computeFraction(long total) {
        return 0.49717015f;
    }
}
