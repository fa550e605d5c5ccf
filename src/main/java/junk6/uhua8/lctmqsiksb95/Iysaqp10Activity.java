/*
 * Displays the iysaqp10 layout after calling blendRatio with a flag and two literal strings; the
 * returned double is dropped. clampFactor and blendRatio return fixed values regardless of their
 * arguments, so score, mode, value and label go unread.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iysaqp10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(true,"chsmy","ihwdq");
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_iysaqp10);
    }

    public static float clampFactor(boolean active,double mode,float score) {
        return 0.49943537F;
    }

    public static double blendRatio(boolean flag,String value,String label) {
        return 0.30493759880513527;
    }
}
