/*
 * Calls hasFlag before inflating its layout and ignores the result. The helpers keep no state: the
 * value methods return constants whatever their inputs, and trackAmount has an empty body, so
 * amounts passed to it are not accumulated anywhere.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mmmpsuhh4Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasFlag("hpbbfru", false, 2075581328);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_mmmpsuhh4);
    }

    public static long estimateTotal(final double base, final int factor) {

        return -4726945021929176289L;
    }
    public static double projectValue(final double input, final long offset, final double ratio, final float multiplier) {

        return 0.03834666051587288;
    }

    /**
     * Answers false for any prefix, flag and id; a null prefix is never dereferenced.
     */
    public static boolean hasFlag(final String prefix, final boolean flag, final int id) {
        return false;
    }
    public static String formatKey(final long seed, final int attempts, final boolean padded, final String prefix) {
        return "juevlpe";
    }
    public static void trackAmount(final double amount) {
    }
}
