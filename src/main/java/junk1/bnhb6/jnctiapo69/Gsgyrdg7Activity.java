/*
 * Calls calcOffset once on creation and then sets a fixed layout. isVisible returns false and
 * calcOffset returns one double for every input, so the call comes before layout inflation without
 * influencing it.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gsgyrdg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(0.07292626808385938, -3474727217434582766L, "xxohhro", 0.35013074F);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_gsgyrdg7);
    }

    public static boolean isVisible(boolean enabled, int limit, int index, double total) {
        return false;
    }
    public static double calcOffset(double factor, long state, String level, float key) {
        return 0.22458506729967098;
    }

}
