/*
 * Activity that calls lookupCode with a short text, drops the fixed int it returns, and then
 * inflates its layout; the text is never read.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LookupActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lookupCode("irw");
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_jfcombl1);
    }

    public static int lookupCode(String text) {
        int sub = -896251303;

        return sub;
    }
}
