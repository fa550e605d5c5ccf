/*
 * Screen whose onCreate calls resetTimer, which has an empty body, and then loads its layout. Of
 * the other helpers, flushBuffer does nothing, while nameFor and sampleRate return fixed values.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ctoycjvev4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(0.19934134330552988);
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_ctoycjvev4);
    }

    public static String nameFor(long seed) { return "icgwgcgi"; }
    public static double sampleRate(boolean loop, String input) { return 0.4053955494591631; }
    public static void flushBuffer(boolean isFull, long size) {}
    public static void resetTimer(double ms) {}
}
