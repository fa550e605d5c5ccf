/*
 * Defines a screen that calls a static string helper, which returns a fixed string for any long,
 * then sets its layout.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vhceoob8Activity extends Activity {
    public static String computeString(long number) {
        return "juibqjfhu";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not kept.
        computeString(3434552600594717229L);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_vhceoob8);
    }
}
