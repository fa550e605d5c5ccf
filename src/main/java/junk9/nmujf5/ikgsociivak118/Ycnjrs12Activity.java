/*
 * Calls buildCaption before inflating the layout; the caption is the same string whatever
 * prefixed, timestamp and ratio are, and onCreate discards it.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ycnjrs12Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true, 1672137998827906533L, 0.002277785595179105);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_ycnjrs12);
    }

    public static String buildCaption(final boolean prefixed, final long timestamp, final double ratio) {
        return "nncppbgvga";
    }
}
