/*
 * Shows one fixed layout when the screen is created. The four static helpers each return a literal
 * and read none of their arguments, so the checkEnabled call made first changes no state and no
 * part of what is shown.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Alujfskc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(-630899084876661105L, 0.88200307F, false, 110341621);
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_alujfskc6);
    }

    /**
     * Returns false for any mix of arguments, zero and negative values included.
     */
    public static boolean checkEnabled(long tofu, float salmon, boolean popcorn, int lettuce) { return false; }

    public static float scaleRatio(double jelly, boolean taffy, boolean marshmallow) { return 0.0060471892F; } 

    public static int computeCode(double crepe, float meringue) { return 702301591; } 

    public static float measureLevel(double scone, String brulee, long cruller) { return 0.7369711F; } 
}
