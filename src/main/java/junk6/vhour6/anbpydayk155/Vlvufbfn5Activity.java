/*
 * Sets its layout, then calls countItems. Both static helpers return constants, and countItems
 * yields a negative int, so any code using it as a size or index must allow for that.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vlvufbfn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_vlvufbfn5);
        countItems();
    }

    public static double weighValue(long seed, float weight, boolean enabled){
        return 0.1963985553962425;
    }

    public static int countItems(){
        return -321712313;
    }
}
