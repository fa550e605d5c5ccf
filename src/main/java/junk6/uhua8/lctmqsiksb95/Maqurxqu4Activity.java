/*
 * Inflates the maqurxqu4 layout, then calls sumOffset with two large ints and a flag and discards
 * the result. sumOffset returns one fixed int whatever its inputs, so big arguments like these
 * cannot overflow inside it.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Maqurxqu4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_maqurxqu4);
        sumOffset(-1970724654,1019066485,true);
    }

    public static int sumOffset(int width,int seed,boolean mode) {
        return -1762220922;
    }

    public static float measureWeight(boolean flag,String score,String total) {
        return 0.450212F;
    }
}
