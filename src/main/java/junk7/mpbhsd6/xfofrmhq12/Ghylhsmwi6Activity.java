/*
 * Looks up a code for a key, ignores the result, which is the same constant for any key, and then
 * inflates its layout.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ghylhsmwi6Activity extends Activity {
    public static int lookupCode(String key) {
        return 1662014433;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

lookupCode("kmtfjho");

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_ghylhsmwi6);}}
