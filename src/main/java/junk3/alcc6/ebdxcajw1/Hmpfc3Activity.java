/*
 * Creates one screen by inflating a layout and then passing three numbers to recordSample. The
 * four other helpers each return a fixed float or string, so no argument, including a negative
 * index, alters their result.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hmpfc3Activity extends Activity {
    
    public static float getWeight(int index) {
        float res = 0.3958496f;
        return res;
    }
    
    public static float deriveAlpha(double first, int count, double second) {
        float res = 0.43026757f;
        return res;
    }
    
    public static String labelText() {
        String res = "xvahx";
        return res;
    }

    /**
     * Stores nothing; the samples passed in are discarded.
     */
    public static void recordSample(double first, float factor, double second) {}

    public static String describeItem(int index, float factor) {
        String res = "cocohtyemc";
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_hmpfc3);
        recordSample(0.7273107771324528d, 0.9478851f, 0.5308384011515409d);
    }
}
