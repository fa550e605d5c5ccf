/*
 * Defines an activity that only inflates its layout on creation; unreadRatio is not called here
 * and returns a fixed ratio.
 */
package junk1.onilc7.rjbwp120;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qqfmboa3Activity extends Activity {

    public static double unreadRatio() {
        return 0.2296278445381138;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_onilc7_rjbwp120_activity_qqfmboa3);
    }
}
