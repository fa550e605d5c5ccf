/*
 * Sets the layout on creation and then calls trackDelay, whose body is empty, so nothing follows
 * the view setup.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gtvkv10Activity extends Activity {
    public static void trackDelay(long longValue) {
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_gtvkv10);
trackDelay(642109218156035652L);

}}
