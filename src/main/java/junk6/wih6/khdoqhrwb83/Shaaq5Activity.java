/*
 * Shows one layout after calling pulse. Because pulse has an empty body, onCreate in effect only
 * sets the content view.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Shaaq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulse(0.1738352491830366, true);
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_shaaq5);
    }

    public static void pulse(double level, boolean armed) {}
}
