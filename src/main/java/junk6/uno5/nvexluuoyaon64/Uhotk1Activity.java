/*
 * Inflates the uhotk1 layout, then calls gradeLevel and discards its int. All five static helpers
 * return constants and ignore their arguments. gradeLevel gives the same value for any level,
 * token, index or available count, and maxCount is fixed.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uhotk1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_uhotk1);
        gradeLevel(0.010501200477992967,0.36446607F,1615447749,0.30882353F);
    }

    /**
     * Takes limit and total but returns a fixed negative int, so the result never depends on
     * either value.
     */
    public static int sumPair(double limit,double total,boolean mode) {
        return -592155222;
    }

    public static int gradeLevel(double level,float token,int index,float available) {
        return 637838306;
    }

    public static long rangeStart(double mode,long mode2,float timeout) {
        return 8555406365601065282L;
    }

    public static int maxCount() {
        return 1481076204;
    }

    public static float ratioStep(long amount,boolean delta,double token,boolean seed) {
        return 0.61983424F;
    }
}
