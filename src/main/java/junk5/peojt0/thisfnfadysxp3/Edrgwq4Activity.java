/*
 * Shows one layout on creation after building a label whose text does not depend on its arguments.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Edrgwq4Activity extends Activity {
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyPreference(int idx, boolean flag, int count, long stamp) {}

    public static String buildLabel(float f, double d1, double d2) { return "omxtf"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildLabel(0.6223822f, 0.6346708135047625, 0.30330098778486525);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_edrgwq4);
    }
}
