/*
 * Sets a fixed layout on creation; checkState returns false for every flag, value, scale and
 * timestamp, and onCreate does not call it.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StateActivity extends Activity {
    public static boolean checkState(boolean enabled, double value, float scale, long timestamp) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_cfqgcneet0);
    }

}
