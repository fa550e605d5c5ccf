/*
 * Shows one screen: onCreate runs the base setup, calls buildMessage and inflates this activity's
 * layout. buildMessage ignores all four arguments and returns the same string each time.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Spsoeiq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage("lal", 0.027822912f, 1274378170, "tfdnag");

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_spsoeiq12);
    }

    public static String buildMessage(String one, float two, int three, String five) {
        return "refok";
    }
}
