/*
 * Displays a screen from a layout resource, then calls a scoring helper that returns the same
 * float for any inputs.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mrwrom4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_mrwrom4);
        calculateScore(0.9272696F, -3508699350348453938L, 5565212608955590753L);
    }

    /**
     * No argument is read, so any score and any pair of longs give the same result.
     */
    public static float calculateScore(float score, long first, long second){
        return 0.7413671F;
    }
}
