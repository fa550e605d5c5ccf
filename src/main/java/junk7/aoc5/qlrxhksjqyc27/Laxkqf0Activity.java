/*
 * Sets a fixed layout on creation and offers getRatio, a static method that always returns one
 * double constant.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Laxkqf0Activity extends Activity {
    public static double getRatio() {
        return 0.953240958439402d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_laxkqf0);
    }
}
