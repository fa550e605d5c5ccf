/*
 * Derives a seed from a fixed base before showing one layout; getSeed and getFormat return
 * constants whatever they receive.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xvkvvkp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long seed = getSeed(9180501922050108963L);
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_xvkvvkp0);
    }

    public static String getFormat(float size, boolean compact, double scale)
    {
        String format = "jwtpvgaqqg";
        return format;
    }

    /**
     * The base is not read, so every base yields the same seed.
     */
    public static long getSeed(long base)
    {
        long seed = -5783124062278117399L;
        return seed;
    }

}
