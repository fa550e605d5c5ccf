/*
 * Inflates its layout, then calls formatTitle, which discards its input and always returns the
 * fixed suffix string; the returned value is not kept.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gkpxy2Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_gkpxy2);
        formatTitle("abflqtvc");
    }
    public static String formatTitle(final String input) {
        final String suffix = "teigppfpv";

        return suffix;
    }
}
