/*
 * Shows a single screen. onCreate calls countRetries, which returns a fixed negative int, before
 * setting the layout and does not use that value.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kcske4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_kcske4);
    }

    public static int countRetries() {
        return -1714017633;
    }

    public static String formatCode(String unit, long offset) {
        return "dpspi";
    }
}
