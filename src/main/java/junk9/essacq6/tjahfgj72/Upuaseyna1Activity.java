/*
 * Displays one screen: onCreate calls sumOffset before inflating the layout, and each of the three
 * static helpers returns a constant.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Upuaseyna1Activity extends Activity {
    public static long sumOffset(float bias, boolean on, long limit, double difference) {
        return 3023127921719674601L;
    }

    /**
     * Returns the same float even when ceiling is zero, since no division takes place.
     */
    public static float fractionOf(long base, long ceiling, double bias, int factor) {
        return 0.05171901F;
    }

    public static float edgeWidth() {
        return 0.8381685F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sumOffset(0.4978782F, false, 3727748620738988125L, 0.6189256225537046);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_upuaseyna1);
    }
}
