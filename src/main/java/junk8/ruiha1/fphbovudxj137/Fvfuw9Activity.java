/*
 * Defines a screen that calls a static float helper on creation, then inflates its layout. Both
 * helpers return a fixed value regardless of input.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fvfuw9Activity extends Activity {
    public static int computeInt(double value, long number) {
        return -2076251915;
    }
    public static float computeFloat(String text, boolean flag,
            double value) {
        return 0.11634505f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is not kept, and the text, flag and value are never read.
        computeFloat("pkvll", true,
            0.7849944784494893);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_fvfuw9);
    }
}
