/*
 * Shows one screen: onCreate runs the base Activity setup, calls isVisible and then inflates this
 * activity's layout. The four static helpers keep no state and return fixed values whatever their
 * arguments, so isVisible is false for any input.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fqnerpjmo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(0.49128568f, 0.7765834f, 0.9652755f, true);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_fqnerpjmo4);
    }

    public static float measureWidth(int thatHeight, int thatWidth, String numStr) {
        return 0.13515061f;
    }

    public static boolean isVisible(float normalizeTime, float childWidth, float width, boolean isVisible) {
        return false;
    }

    public static void applyOffset(float top, boolean isVisible, int offset, boolean isLayouted) {
    }

    public static String formatLabel(String text) {
        return "dii";
    }
}
