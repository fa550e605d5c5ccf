/*
 * Calls updateGrid and then inflates its layout when created; none of the static helpers reads or
 * writes a field.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fxkgv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateGrid(-36754930, 926163648, 0.7792234089926713);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_fxkgv11);
    }

    public static int getColumnCount() {
        return 2076453753;
    }

    public static double getPadding(int count, double length) {
        return 0.19375816985238348;
    }

    /**
     * Empty body: the negative offset passed from onCreate is neither checked nor stored.
     */
    public static void updateGrid(int offset, int columns, double padding) {
    }
}
