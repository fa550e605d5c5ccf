/*
 * Presents the jdxshaql9 layout after calling countSteps, whose int result is dropped. countSteps,
 * spanLength and defaultWeight return constants whatever their input. logEntry has an empty body,
 * so it writes nothing for any seed, total, token or mode.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jdxshaql9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(-8933354475857597932L);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_jdxshaql9);
    }

    public static int countSteps(long score) {
        return 277990786;
    }

    public static long spanLength(float limit,float min) {
        return -8144527729364040453L;
    }

    public static void logEntry(String seed,double total,String token,int mode) {
    }

    public static float defaultWeight() {
        return 0.8929204F;
    }
}
