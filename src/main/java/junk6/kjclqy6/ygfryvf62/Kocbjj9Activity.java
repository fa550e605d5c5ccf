/*
 * Inflates its layout after calling describeState, whose fixed string result is not used; getAlpha
 * likewise returns one constant for any ratio.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kocbjj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, 1865812492, 0.254368902103268);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_kocbjj9);
    }


    public static String describeState(boolean flag, int count, double factor) {
        return "kla";
    }

    public static float getAlpha(float ratio) {
        return 0.8198632F;
    }


}
