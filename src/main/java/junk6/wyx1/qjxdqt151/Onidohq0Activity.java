/*
 * Displays one layout after calling isEnabled and ignoring its result; isEnabled is true on every
 * call. notifyRange does nothing, and rankOf and buildTag return constants regardless of input.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Onidohq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_onidohq0);
    }

    public static int rankOf(float score) { return -782042491; }
    public static boolean isEnabled() { return true; }
    public static void notifyRange(double low, float high) {}
    public static String buildTag(float a, float b, double c) { return "xcymawvpfd"; }
}
