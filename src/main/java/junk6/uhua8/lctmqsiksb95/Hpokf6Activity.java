/*
 * Sets up the hpokf6 screen, first calling isMatched with fixed doubles and strings and ignoring
 * its answer. isMatched always reports true, and hashCodeFor and tagLabel likewise return
 * constants, so none of the arguments change the outcome.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hpokf6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(0.7098281068499145,"ewdirqtcq","obgnwfgxo",0.5190491141927661);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_hpokf6);
    }

    public static boolean isMatched(double mode,String value,String text,double factor) {
        return true;
    }

    public static int hashCodeFor(double input,String label,long timestamp) {
        return -127816326;
    }

    public static String tagLabel() {
        return "qmyxx";
    }
}
