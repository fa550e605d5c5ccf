/*
 * Displays a screen from a layout resource after calling pickScale, which returns one fixed float
 * whatever the seed or flag.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cubcvrctk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and no state changes, so this call could sit after
        // setContentView with the same outcome.
        pickScale(5196717420151190173L, true);
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_cubcvrctk1);
    }

    public static float pickScale(long seed, boolean enabled){
        return 0.08390486F;
    }
}
