/*
 * Defines a screen that calls a static int helper, which returns a constant and ignores its long
 * argument, then sets its layout.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Soalxqwy3Activity extends Activity {
    public static long computeLong(long number) {
        return -3676042290717574449L;
    }
    public static int computeInt(long number) {
        return 189426309;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored.
        computeInt(-734403746264406550L);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_soalxqwy3);
    }
}
