/*
 * Activity that inflates one layout; computeOffset returns one int whatever name, salt or mixing
 * it receives, and onCreate calls it once and discards the value before setting the content view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nhchwqhy1Activity extends Activity {
    public static int computeOffset(String name, int salt, float mixing) {
        return 1109593992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("ott", 1234876274, 0.7069264f);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_nhchwqhy1);
    }
}
