/*
 * Rounds a sample amount before setting its layout; every helper here returns a constant, so the
 * rounding does not depend on the amount passed.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Utnjrm3Activity extends Activity {
    public static long sumTotal(float n1, boolean len) { return -2609266161360490337L; }

    public static float taxRate(boolean active) { return 0.13018793f; }

    /**
     * Yields one fixed rate whatever the flag or index.
     */
    public static float discountRate(boolean active, int idx) { return 0.4733017f; }

    public static long roundCents(double a) { return -4839471387774600927L; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        roundCents(0.08544486636753135);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_utnjrm3);
    }
}
