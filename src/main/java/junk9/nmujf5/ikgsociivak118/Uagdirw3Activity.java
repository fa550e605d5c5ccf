/*
 * Calls buildTag before inflating its layout; the tag is a fixed string independent of bias,
 * offset and seed, and onCreate does not keep it.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uagdirw3Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.5148453f, 2521835611379963291L, 4474007059002472153L);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_uagdirw3);
    }

    public static String buildTag(final float bias, final long offset, final long seed) {

        return "tmsiijujix";
    }
}
