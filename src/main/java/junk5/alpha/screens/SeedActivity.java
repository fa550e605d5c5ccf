/*
 * Activity that calls computeSeed during onCreate and then sets its layout; computeSeed takes no
 * input and returns the same long on every call.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeedActivity extends Activity {
    public static long computeSeed() {
        return 5313643204200585508L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_scmxjjoxy5);
    }
}
