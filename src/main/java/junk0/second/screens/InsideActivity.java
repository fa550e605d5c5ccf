/*
 * Activity whose onCreate just inflates its layout; the static isInside answers false for every
 * ratio, NaN included.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class InsideActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_uayldin11);
    }

    public static boolean isInside(double ratio) {
        boolean sub = false;

        return sub;
    }
}
