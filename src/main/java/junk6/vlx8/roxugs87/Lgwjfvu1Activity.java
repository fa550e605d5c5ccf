/*
 * Displays a screen from a layout resource. checkBounds reports false for every value, whether the
 * bounds are inclusive or not, and scaleFactor returns a fixed float.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lgwjfvu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so the layout is set either way.
        checkBounds(true, -1277481467);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_lgwjfvu1);
    }

    public static float scaleFactor(float factor, boolean enabled){
        return 0.9471814F;
    }

    public static boolean checkBounds(boolean inclusive, int value){
        return false;
    }
}
