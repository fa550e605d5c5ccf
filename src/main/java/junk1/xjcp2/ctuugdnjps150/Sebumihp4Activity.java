/*
 * Shows one layout screen; onCreate runs the base setup and then inflates the layout. The three
 * static helpers each return a fixed value and share no state.
 */
package junk1.xjcp2.ctuugdnjps150;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Sebumihp4Activity extends Activity {
    public static String readLabel() {
        return "tcdohdi";
    }

    /**
     * Returns one fixed float whatever count, weight, offset and flag hold.
     */
    public static float computeMargin(int count, float weight, int offset, boolean flag) {
        return 0.75922924f;
    }

    public static long computeDeadline(boolean flag) {
        return 6641187954682108278L;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xjcp2_ctuugdnjps150_activity_sebumihp4);
    }
}
