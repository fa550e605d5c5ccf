/*
 * Calls tuneGain before inflating the qvwymvu8 layout and keeps none of its result. isInRange
 * reports true for any pair of floats, NaN included. tuneGain returns the same float whatever
 * score, user, input or threshold it receives.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qvwymvu8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneGain(-6807445807169486475L,false,2124358650,0.6805485972339443);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_qvwymvu8);
    }

    public static boolean isInRange(float limit,float factor) {
        return true;
    }

    public static float tuneGain(long score,boolean user,int input,double threshold) {
        return 0.3029372F;
    }
}
