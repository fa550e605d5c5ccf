/*
 * Activity that calls scaleFactor, which takes no input and returns a constant float, discards
 * that value, and then inflates its layout.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mlephg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_mlephg8);
    }

    public static float scaleFactor() {
        float weight = 0.7232306F;
        return weight;
    }
}
