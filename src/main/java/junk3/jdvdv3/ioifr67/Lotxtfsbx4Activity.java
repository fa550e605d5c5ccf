/*
 * Sets one layout when the screen is created, after calling computeMultiplier. The five helpers
 * return literals or do nothing and share no fields, so none of them reads another's result.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lotxtfsbx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier(1757272138, -613181789, "ycgls");
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_lotxtfsbx4);
    }

    public static long readBaseTime() { return 3357927984918266198L; } 
    public static String describeCode(int cobra) { return "atvsifgwmo"; } 

    public static float readFactor() { return 0.23420352F; } 

    /**
     * Yields 0.5743982867346572 for any shark and turtle, with zero or negative values included,
     * and for any narwhal.
     */
    public static double computeMultiplier(int shark, int turtle, String narwhal) { return 0.5743982867346572; } 
    /**
     * The body is empty, so nothing is stored for any note passed.
     */
    public static void recordNote(double krabby, String shrimp) { } 
}
