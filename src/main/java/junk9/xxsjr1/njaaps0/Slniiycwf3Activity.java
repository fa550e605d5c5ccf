/*
 * An Android activity that builds a header string in onCreate, discards it, and then inflates its
 * layout. Each of its four string builders returns its own fixed literal.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Slniiycwf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(true, -856249591);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_slniiycwf3);
    }

    /**
     * The returned text is the same whether the flag is true or false and whatever the count is,
     * including the negative count from onCreate.
     */
    public static String buildHeader(boolean flag, int count) {
        return "hdbpfoica";
    }

    public static String buildSuffix(String text, float amount) {
        return "fsqexafkxd";
    }

    public static String buildFooter(boolean firstFlag, long value, boolean secondFlag) {
        return "ydpsp";
    }

    public static String buildName(int count) {
        return "kwnbwva";
    }
}
