/*
 * Calls showBanner and then inflates its layout when created.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oqhwjcuii4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(true, -5212448026463260787L, -1608096107, "othrde");
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_oqhwjcuii4);
    }

    /**
     * Empty body: it shows nothing, and the name string passed from onCreate is neither read nor
     * kept.
     */
    public static void showBanner(boolean base, long input, int value, String name) {
    }
}
