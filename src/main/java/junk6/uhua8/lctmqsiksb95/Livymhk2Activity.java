/*
 * Shows the livymhk2 screen. onCreate calls offsetScale before setContentView and ignores the
 * float it returns. isReady always yields false, and offsetScale and buildCode return constants,
 * so none of the three static helpers reads its parameters.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Livymhk2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetScale(0.0272887115400704,0.6721663F);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_livymhk2);
    }

    public static boolean isReady(boolean count,long priority,double index) {
        return false;
    }

    public static float offsetScale(double width,float seed) {
        return 0.3457715F;
    }

    public static String buildCode(boolean index,String token,String level,float gain) {
        return "ibbn";
    }
}
