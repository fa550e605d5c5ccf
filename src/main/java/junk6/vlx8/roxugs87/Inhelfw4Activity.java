/*
 * Displays a screen from a layout resource after calling lookupLimit, which returns one fixed
 * negative int and looks nothing up.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Inhelfw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLimit();
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_inhelfw4);
    }

    public static int lookupLimit(){
        return -1641884151;
    }
}
