/*
 * Checks confirmation and then inflates its layout; the check returns true for every parent value,
 * and the order code is likewise a constant.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rhcdv0Activity extends Activity {
    public static boolean isConfirmed(int parent) { return true; }

    public static int orderCode(String start, String path, boolean active, long a) { return -653698301; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isConfirmed(1611666793);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_rhcdv0);
    }
}
