/*
 * Only inflates its layout on creation; getGamma returns a constant and reset has an empty body,
 * and onCreate calls neither of them.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ksccevil5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_ksccevil5);
    }

    public static float getGamma(long size, long otherSize, String text) {
        return 0.777616F;
    }



    public static void reset() {

    }
}
