/*
 * Defines a screen that calls a static string helper on creation before setting its layout. The
 * helpers return constants, with checkFlag always true, and read none of their arguments.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xklktvtll12Activity extends Activity {
    public static int computeInt() {
        return 1869882836;
    }
    public static boolean checkFlag(float value, double otherValue, int count) {
        return true;
    }
    public static String computeStringFromLong(long number) {
        return "roo";
    }
    public static String computeString(int count) {
        return "jfxmv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and the int passed has no effect.
        computeString(-1757066083);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_xklktvtll12);
    }
}
