/*
 * Calls computeOpacityLevel, which ignores both arguments and returns a constant, drops that
 * constant, then sets the activity's layout.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dhfsriia5Activity extends Activity {
    public static float computeOpacityLevel(boolean flag, int intValue) {
        return 0.6608113f;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

computeOpacityLevel(true,1450845055);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_dhfsriia5);}}
