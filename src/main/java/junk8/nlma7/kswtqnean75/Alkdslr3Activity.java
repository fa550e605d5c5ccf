/*
 * Activity that shows one layout. gaugeRate and bucketCount ignore their arguments and return
 * constants. onCreate calls gaugeRate before setting the content view.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Alkdslr3Activity extends Activity {
    /**
     * Neither int is read, so a zero i2 causes no division error.
     */
    public static double gaugeRate(int i, int i2) {
        return 0.10089066536678915d;
    }

    public static int bucketCount(double d, double d2, long j) {
        return 1210699324;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not kept or used.
        gaugeRate(1739706558, 250843420);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_alkdslr3);
    }
}
