/*
 * Shows one layout screen; onCreate runs the base setup, calls buildToken with literal inputs,
 * then inflates the layout. The five static helpers keep no state, and each returns a constant.
 */
package junk1.xjcp2.ctuugdnjps150;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Vdqexwsdo1Activity extends Activity {
    public static double computeRisk(boolean flag, double value, float budget, int immediate) {
        return 0.1097212096146779;
    }

    /**
     * Returns the same short string for any prefix, budget and flag, and accepts a null s since s
     * is never read.
     */
    public static String buildToken(int prefix, String s, long budget, boolean flag) {
        return "itvsna";
    }

    public static int readPriority() {
        return 1088101631;
    }

    public static boolean isOpen() {
        return true;
    }

    public static int countRetries() {
        return -1197986081;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = buildToken(1292940010, "hcmn", -6775403074517185454L, false);
        setContentView(R.layout.junk1_xjcp2_ctuugdnjps150_activity_vdqexwsdo1);
    }

}
