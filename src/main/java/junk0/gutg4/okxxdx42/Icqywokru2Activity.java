/*
 * An Android screen that inflates its layout and then calls buildCaption. Each of the five static
 * helpers returns a fixed value, so none depends on its arguments or on the other helpers.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Icqywokru2Activity extends Activity {

    /**
     * Returns one negative constant for any strings, null included, and for any depth.
     */
    public static int indexOfMatch(String seed, String trail, String salt, float depth) {
        return -2136319760;
    }

    public static String shortName(int index, double score) {
        return "fhg";
    }
    /**
     * The offset is not applied, so the same negative long comes back every time.
     */
    public static long timeoutMs(long offset) {
        return -6982193359888456841L;
    }
    public static boolean isActive() {
        return true;
    }
    public static String buildCaption(double scale, int depth, double delta) {
        return "hdnqa";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_icqywokru2);
        buildCaption(0.004662854015532125, 35838923, 0.9329959133261155);
    }
}
