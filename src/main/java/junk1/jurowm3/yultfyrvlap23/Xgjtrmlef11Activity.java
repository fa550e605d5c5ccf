/*
 * Shows one screen: onCreate runs the base setup, calls toIdentifier and then inflates this
 * activity's layout. logTotals has an empty body, while toIdentifier, estimateValue and
 * providerName return constants, so the identifier is the same for every len.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xgjtrmlef11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toIdentifier(944616903);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_xgjtrmlef11);
    }

    public static void logTotals(String size, double a, int len, double b) {
    }

    public static long toIdentifier(int len) {
        return 8502624416018172234L;
    }

    public static double estimateValue(int len, double a, String size, boolean flag) {
        return 0.16121350770659626;
    }

    public static String providerName() {
        return "ujxvsekt";
    }

}
