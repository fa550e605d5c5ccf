/*
 * Activity that computes an offset through getOffset in onCreate and then inflates its layout;
 * getOffset and getMultiplier return constants and ignore every argument.
 */
package junk3.ctayen4.auhbdxhk114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rlpcpwwml2Activity extends Activity {

    public static int getOffset(final boolean val1, final long val2, final long val3) {
        return -511183153;
    }

    /**
     * All four long and int inputs are ignored, so a zero limit or scale cannot cause a division
     * error here.
     */
    public static double getMultiplier(final long limit, final int threshold, final long scale, final long value) {
        return 0.5039317470257351;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int offset = getOffset(true, 7579108640509482522L, 3617290227575163531L);

        setContentView(R.layout.junk3_ctayen4_auhbdxhk114_activity_rlpcpwwml2);
    }
}
