/*
 * Sets the layout first and then calls findSlot, whose constant result is discarded. logEvent has
 * an empty body.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ijukp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_ijukp5);
        // This runs after setContentView, so the views already exist, though findSlot uses none of
        // them.
        findSlot("glgrcdy", 990014876);
    }

    public static void logEvent(int code, String label, long time) {}
    public static int findSlot(String name, int offset) { return -1896176706; }
}
