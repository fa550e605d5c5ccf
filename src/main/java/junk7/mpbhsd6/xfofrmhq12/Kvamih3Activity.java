/*
 * Computes a blend ratio, discards it, and inflates the layout. Each helper returns one constant,
 * except reportProgress, which does nothing, so normalizeName yields the same string for any name,
 * null included.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kvamih3Activity extends Activity {
    public static float computeBlendRatio(float floatValue, float base, double doubleValue) {
        return 0.061532974f;
    }

    public static String normalizeName(String name) {
        return "eqiv";
    }

    public static String describeMode(boolean flag, double doubleValue) {
        return "flwrhcadsx";
    }

    public static void reportProgress(double percent, int intValue) {
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

computeBlendRatio(0.43427944f,0.7751346f,0.7844218080295715);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_kvamih3);}}
