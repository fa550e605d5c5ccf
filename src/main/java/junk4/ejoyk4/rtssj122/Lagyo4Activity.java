/*
 * Shows one screen from its layout. All four static helpers return constants without reading their
 * arguments, and onCreate calls hashLabels with three literal strings before setting the content
 * view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lagyo4Activity extends Activity {
    public static boolean isEnabled(boolean active, float weight) {
        return true;
    }

    public static int lengthOf(long time) {
        return 1716554277;
    }

    /**
     * None of the three strings is read, so null or empty labels give the same constant as any
     * others.
     */
    public static long hashLabels(String a, String b, String c) {
        return -1699239216973938322L;
    }

    public static double weightText(String left, String right, double ratio) {
        return 0.17528603877401272;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabels("vplsni", "ccwqotc", "xxnsslqstm");
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_lagyo4);
    }
}
