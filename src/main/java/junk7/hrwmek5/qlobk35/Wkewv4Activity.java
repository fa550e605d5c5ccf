/*
 * An Android screen that inflates its layout and then calls playAnimation, which has an empty
 * body, so nothing animates. The other helpers return constants.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wkewv4Activity extends Activity {

    public static double computeMargin(boolean active) {
        return 0.06728561778484188;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_wkewv4);
        Wkewv4Activity.playAnimation(890286667287768079L, true, 0.8685383F);

    }


    public static double computeRadius() {
        return 0.5608719254169391;
    }


    public static String buildSuffix(String seed, float factor) {
        return "mhhidu";
    }


    /**
     * The body is empty, so id, active and duration have no effect; a zero or negative duration is
     * accepted without error.
     */
    public static void playAnimation(long id, boolean active, float duration) {
    }
}
