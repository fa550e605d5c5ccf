/*
 * Sets its layout, then calls resetState, whose empty body ignores the value and changes no state.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Onkoyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_onkoyb2);
        resetState(1807394100);
    }

    public static void resetState(int value){
    }
}
