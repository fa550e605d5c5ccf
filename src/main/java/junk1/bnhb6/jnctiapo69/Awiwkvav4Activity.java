/*
 * On creation calls getBanner without keeping its string, then sets a fixed layout. Every helper
 * returns a literal (two strings, a long and a float), and no argument affects it.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Awiwkvav4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBanner(false);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_awiwkvav4);
    }

    public static String getBanner(boolean mode) {
        return "nrslkckep";
    }
    /**
     * Returns "heplmyrvq" for any name, null included.
     */
    public static String buildSummary(String name) {
        return "heplmyrvq";
    }
    public static long getVersion() {
        return -3837210916607233107L;
    }
    public static float getOpacity() {
        return 0.0800904F;
    }

}
