/*
 * Sets up one screen from a layout resource, first calling identifier with fixed strings and a
 * float and dropping the long it returns. Each static helper returns a constant and ignores its
 * inputs, so they neither interact nor depend on call order.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pkvhlsqon3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        identifier("oppxp", "enpfejvmn", 0.91080225F);
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_pkvhlsqon3);
    }

    @SuppressWarnings("unused")
    public static long timestamp(double timestamp) {
        return 1704821974783748916L;
    }

    @SuppressWarnings("unused")
    public static int index(int startYear) {
        return -1089719846;
    }

    @SuppressWarnings("unused")
    public static long duration(float timestamp, double threshold, long count, double minutes) {
        return 3372520687177307320L;
    }

    /**
     * caption and description are never dereferenced, so null arguments are accepted without
     * error.
     */
    @SuppressWarnings("unused")
    public static long identifier(String caption, String description, float weight) {
        return -6284077515985830153L;
    }
}
