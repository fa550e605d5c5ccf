/*
 * Activity that shows one layout. Its static helpers either return constants or do nothing, so the
 * applyOffset call that onCreate makes after setting the content view has no effect.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ckhsl7Activity extends Activity {
    /**
     * The body is empty: any float, including NaN or an infinity, is accepted and ignored.
     */
    public static void applyOffset(float f) {
    }

    /**
     * Every string, null included, maps to the same constant, so any two keys collide.
     */
    public static long hashKey(String str) {
        return -8299200936455613596L;
    }

    public static String decorateText(String str) {
        return "dftmkhct";
    }

    public static double sampleRate(int i) {
        return 0.856438445942123d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_ckhsl7);
        applyOffset(0.6776958f);
    }
}
