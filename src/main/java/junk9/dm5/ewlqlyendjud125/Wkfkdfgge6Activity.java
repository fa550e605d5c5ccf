/*
 * Displays one screen from its layout resource after calling warmUp, which has an empty body.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wkfkdfgge6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_wkfkdfgge6);
    }

    /**
     * Does nothing, so it needs no prior setup.
     */
    public static void warmUp() {
    }

}
