/*
 * Inflates a single layout on creation. The isReady call made first returns true for every input
 * and touches nothing, so the order of the two steps has no effect.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dyxcubx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.6071280284232827);
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_dyxcubx5);
    }

    public static boolean isReady(double tofu) { return true; }
}
