/*
 * Displays one screen: onCreate calls recordEvent before inflating the layout, and the static
 * helpers keep no state.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yuwcqdbr2Activity extends Activity {
    /**
     * Empty body, so counter is neither stored nor passed on.
     */
    public static void recordEvent(long counter) {
    }

    public static void logNotice(boolean flag, String segment, int index) {
    }

    public static String tagLabel() {
        return "siiyrj";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        recordEvent(958331968873515100L);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_yuwcqdbr2);
    }
}
