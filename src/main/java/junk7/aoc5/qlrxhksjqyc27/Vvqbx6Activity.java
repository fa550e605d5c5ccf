/*
 * Inflates a fixed layout on creation and then calls updateState, whose body is empty. mixValues
 * returns one long constant for any inputs.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vvqbx6Activity extends Activity {
    public static long mixValues(long first, long second, float weight) {
        return 4684026045847419478L;
    }

    public static void updateState(double value, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_vvqbx6);
        // Called after the layout is set. Because the body is empty, moving this call before
        // setContentView would change nothing.
        updateState(0.8668993247851775d, -352702617039561921L);
    }
}
