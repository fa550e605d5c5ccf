/*
 * Calls a plotting helper and then sets its layout; the helper returns the same number for any
 * ratio or text.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tiogi5Activity extends Activity {
    public static double plotValue(float ratio, String hex) { return 0.5000539304642775; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        plotValue(0.053897083f, "rappad");
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_tiogi5);
    }
}
