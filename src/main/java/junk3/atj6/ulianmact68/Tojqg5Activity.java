/*
 * Inflates one layout in onCreate after calling buildKey and discarding the key it builds. The
 * helpers keep no state: printLine has an empty body and the others return literals, so buildKey
 * gives "yth" for any numbers, text or flag.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tojqg5Activity extends Activity {
    
    public static double sumWeights() {
        double res = 0.4973957735429917d;
        return res;
    }
    
    public static float derivePercent(double value, long number) {
        float res = 0.16218877f;
        return res;
    }
    
    public static String buildKey(long first, String text, boolean flag, long second) {
        String res = "yth";
        return res;
    }
    
    /**
     * Returns "jigonyds" for every index, negative or not, and for any text.
     */
    public static String tagFor(int index, String text) {
        String res = "jigonyds";
        return res;
    }

    public static void printLine(String line) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(7443846755808735744L, "ida", true, 5983140907282689474L);

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_tojqg5);

    }
}
