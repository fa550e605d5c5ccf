/*
 * Calls isEnabled, which always returns true, and ignores the answer before inflating a fixed
 * layout on creation.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenSixActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isEnabled();
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_vomuimglj6);
    }

    public static boolean isEnabled() {
        return true;
    }

}
