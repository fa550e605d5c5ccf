/*
 * Calls getRetryCount, which returns a fixed negative int that is ignored, and then inflates this
 * screen's layout.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wjhlywsv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_wjhlywsv3);
    }


    public static int getRetryCount() {
        return -833207267;
    }
}
