/*
 * Sets its layout, then calls combineCounts. Both static helpers return fixed ints whatever the
 * arguments, and the three inputs are never added, so large values cannot overflow.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Phjxh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_phjxh5);
        combineCounts(-354558555, -261040679, 995854327);
    }

    public static int combineCounts(int first, int second, int third){
        return 1035388163;
    }

    /**
     * Returns the same negative int for any position, flag or weight.
     */
    public static int selectIndex(double position, boolean flag, float weight){
        return -1873116272;
    }
}
