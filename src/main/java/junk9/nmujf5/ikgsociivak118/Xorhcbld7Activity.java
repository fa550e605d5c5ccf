/*
 * Passes a confidence, a flag and a note to logNote, whose body is empty, then inflates its
 * layout; nothing is written or stored by that call.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xorhcbld7Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logNote(0.9059192814449462, true, "qyu");
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_xorhcbld7);
    }

    public static void logNote(final double confidence, final boolean resolved, final String note) {
    }
}
