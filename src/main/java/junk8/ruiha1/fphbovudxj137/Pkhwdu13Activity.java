/*
 * Defines a screen that calls a static string helper on creation and then inflates its layout.
 * Each of the four helpers returns a fixed string, int or long and ignores its parameters.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pkhwdu13Activity extends Activity {
    public static String computeStringFromValues(double value, long first,
            long second) {
        return "mwdtohsewf";
    }
    public static int computeInt(int count) {
        return -1998240653;
    }
    public static String computeString(long number, int count, boolean flag) {
        return "botcbqemm";
    }
    public static long computeLong(long number, String text,
            boolean flag, double value) {
        return -2167064425575595590L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and the helper reads neither long, so any long values,
        // including extremes, give the same result.
        computeStringFromValues(0.03012628324933664,
            -6479935973782102080L, -4891440014497138432L);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_pkhwdu13);
    }
}
