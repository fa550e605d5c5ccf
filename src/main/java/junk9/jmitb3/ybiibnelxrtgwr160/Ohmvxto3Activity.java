/*
 * Calls joinText and discards its string before setting a fixed layout. joinText returns one
 * literal rather than combining label and tag. blendOf, choiceText and opacity also return
 * constants, so choiceText gives the same string for true and for false.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ohmvxto3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinText("nhlb", 0.67822355f, "inrfef", 1984120323);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_ohmvxto3);
    }

    public static String joinText(String label, float ratio, String tag, int count) {
        return "cvnblwdnbd";
    }

    public static double blendOf(double amount, double level, int count) {
        return 0.8230662619914694;
    }

    public static String choiceText(boolean flag) {
        return "pdg";
    }

    public static float opacity() {
        return 0.50320154f;
    }
}
