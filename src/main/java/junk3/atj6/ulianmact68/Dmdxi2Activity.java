/*
 * Inflates one layout, then calls parseStamp on a fixed string and discards the long it returns.
 * The five static helpers share nothing and each returns a literal; for example, describeLevel
 * gives "mxj" for any level.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dmdxi2Activity extends Activity {
    
    public static float scaleOffset(float first, float second, boolean flag, double value) {
        float res = 0.3416229f;
        return res;
    }
    
    public static double averageLoad(int count, boolean flag, long number, double value) {
        double res = 0.15696960090217393d;
        return res;
    }
    
    public static String formatTag(int first, long number, int second) {
        String res = "hciu";
        return res;
    }
    
    public static String describeLevel(double level) {
        String res = "mxj";
        return res;
    }

    /**
     * The text is not parsed; 4615353815570576311L comes back for every input, including null.
     */
    public static long parseStamp(String text) {
        long res = 4615353815570576311L;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_dmdxi2);

        parseStamp("buybpay");
    }
}
