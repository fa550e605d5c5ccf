/*
 * Android screen that calls countRecords during onCreate and then inflates a fixed layout. The
 * static helpers hold no fields, and those that return a value give one constant for any input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RecordActivity extends Activity {

    public static void logEvent(String name, long time, boolean flag) {
    }

    public static long countRecords(float weight, double factor, String text) {
        return 8269669904310404708L;
    }

    public static boolean isAccepted(long value, float weight) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordActivity.countRecords(0.5936191F, 0.5961143833085166D, "bdtqfmpq");
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_vdbul4);
    }
}
