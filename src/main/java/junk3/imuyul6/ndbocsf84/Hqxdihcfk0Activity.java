/*
 * Sets one layout when the screen is created, then calls checkBounds. All three helpers return
 * constants from no input and hold no fields between calls.
 */
package junk3.imuyul6.ndbocsf84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hqxdihcfk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_imuyul6_ndbocsf84_activity_hqxdihcfk0);
        // Runs after setContentView here, but it returns true for any pair of values and touches
        // no view, so putting it before the layout would show the same screen.
        checkBounds(0.6092862207282072, 0.22658567377301086);
    }

    public static double blendValues(double tomato, double onion, boolean pepper) { return 0.5657409445118289; } 
    public static float sumFactors(long olive, double cheese, float oregano) { return 0.36275035F; } 
    public static boolean checkBounds(double asiago, double rosemary) { return true; } 
}
