/*
 * Sets a fixed layout on creation after reading a subtitle; the title, subtitle and stamp helpers
 * return constants and pulseAt does nothing, so none of them alters the displayed view.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TitleActivity extends Activity {
    public static String titleText() {
        return "rfndbpr";
    }

    public static long stampFrom(double value) {
        return -3692192507270567204L;
    }

    public static String subtitleText() {
        return "pxqutjd";
    }

    public static void pulseAt(long timestamp) {
        // no-op
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitleText();
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_wdmruwg8);
    }

}
