/*
 * Sets its layout on creation and offers a static deriveKey that returns the same long for any
 * seed, factor or pair of ints. onCreate does not call it.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Doqlyfd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_doqlyfd6);
    }

    public static long deriveKey(long seed, double factor, int first, int second){
        return 5486441821575930521L;
    }
}
