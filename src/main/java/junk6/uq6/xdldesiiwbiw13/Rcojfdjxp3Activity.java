/*
 * Displays a screen from a layout resource, then calls currentTicks, which returns a fixed long
 * and reads no clock.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rcojfdjxp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_rcojfdjxp3);
        currentTicks();
    }

    public static long currentTicks(){
        return 8435931109450239118L;
    }
}
