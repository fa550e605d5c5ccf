/*
 * Inflates its layout, then maps a long score through toBucket, which returns the same negative
 * int for every score; the bucket is discarded.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jtkwfotg10Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_jtkwfotg10);
        toBucket(5167482383505567784L);
    }

    public static int toBucket(final long score) {

        return -1089464077;
    }
}
