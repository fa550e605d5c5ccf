/*
 * Inflates its layout and then calls sumCodes, which returns one fixed int without reading its
 * three strings or ratio; the sum is not kept.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Drnoek2Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_drnoek2);
        sumCodes("wwjk", "orbvpy", 0.1318984f, "dqwhwp");
    }

    public static int sumCodes(final String a, final String b, final float ratio, final String tag) {

        return -1208484049;
    }
}
