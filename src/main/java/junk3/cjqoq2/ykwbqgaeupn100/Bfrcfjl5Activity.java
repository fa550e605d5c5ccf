/*
 * Activity whose onCreate hands a fixed scale to setScale, whose body is empty, then inflates its
 * layout; getSeed returns a constant and takes no input.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bfrcfjl5Activity extends Activity {

    public static void setScale(final float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float scale = 0.30390143f;
        setScale(scale);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_bfrcfjl5);
    }

    public static int getSeed() {
        return -1171720451;
    }
}
