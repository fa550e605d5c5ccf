/*
 * An Android screen whose onCreate only calls super and inflates its layout. Its three static
 * helpers each return a fixed int or float and take no part in creating the screen.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dfchqutv0Activity extends Activity {

    public static int getTaxCode() {
        return -1580820561;
    }


    public static int lookupCode(long amount, String name) {
        return -78233508;
    }


    public static float computeFactor(boolean flag, int delta, double ratio) {
        return 0.5083033F;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_dfchqutv0);

    }
}
