/*
 * Presents one screen from a fixed layout after a pickColor call whose returned string is not
 * kept. Every static helper ignores its parameters: those with results return literals, and
 * notifyUser does nothing.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Anwykxom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(0.62444675F, true);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_anwykxom1);
    }

    public static void notifyUser(double total, String label, float ratio, long reference) {
    }

    public static String describeIndex(int index, double delay, float scale) {
        return "fxi";
    }

    /**
     * Density and flag have no effect, so the same string comes back each time.
     */
    public static String pickColor(float density, boolean flag) {
        return "oownfbaylh";
    }

    public static double sumWeights(String unit, double capacity, String label, long seed) {
        return 0.9420323453330528;
    }

    public static double averageRate(String label, double amount, double offset) {
        return 0.9922353914932318;
    }
}
