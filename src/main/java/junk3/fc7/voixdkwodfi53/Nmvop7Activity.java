/*
 * Inflates one layout when the screen is created, after calling countItems. All five static
 * helpers return fixed literals and share no fields, so the result does not depend on the order in
 * which they are called.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nmvop7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(4922408691781990985L, -1541439407, "sbwuiyhd", 0.6864501F);
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_nmvop7);
    }

    public static double sampleRate(long waffle, int yogurt, double soup) { return 0.36402972963944724; } 
    /**
     * Returns 174696810 whatever long, int, string or float is passed. A null zucchini causes no
     * error because it is never dereferenced.
     */
    public static int countItems(long hummus, int chutney, String zucchini, float aioli) { return 174696810; } 
    public static int selectMode(int spaghetti, boolean bamboo, boolean chicory) { return -68598845; } 
    /**
     * Returns true for any arguments, so no value passed to it is ever rejected.
     */
    public static boolean verifyInput(double cucumber, boolean potato, int tomato, int rhubarb) { return true; } 
    public static float scoreValue(int peer) { return 0.23614943F; } 
}
