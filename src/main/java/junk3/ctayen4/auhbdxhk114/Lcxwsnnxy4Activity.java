/*
 * Activity that fetches a subtitle string from getSubtitle during onCreate, storing it in a local
 * named hint, then inflates its layout. The string getters and getRadius return constants, and
 * resetCache and flushBuffer have empty bodies, so none of the arguments affect anything.
 */
package junk3.ctayen4.auhbdxhk114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lcxwsnnxy4Activity extends Activity {

    public static void resetCache(final long age, final boolean silent, final int version) {
    }

    public static String getTitle(final int count) {
        return "rqakogcra";
    }

    public static double getRadius(final boolean divisible) {
        return 0.6713071148760706;
    }

    public static String getSubtitle(final float content, final int size) {
        return "huaw";
    }

    public static void flushBuffer(final boolean opaque, final long limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String hint = getSubtitle(0.5515288f, -1575596269);

        setContentView(R.layout.junk3_ctayen4_auhbdxhk114_activity_lcxwsnnxy4);
    }
}
