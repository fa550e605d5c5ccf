/*
 * Calls getBias with fixed arguments before inflating this screen's layout; getBias ignores those
 * arguments and returns a constant, which onCreate does not keep.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ucmkdwn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(0.7567355248207764, "qukxbpiv", 3211464199504484678L);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_ucmkdwn6);
    }

    public static float getBias(double factor, String text, long size) {
        return 0.6478421F;
    }

}
