/*
 * An Android screen that asks for a result count before inflating its layout. isEmptyQuery is
 * always false, and getResultCount, getQueryId and getRelevance each give one fixed number.
 * applyFilter has an empty body.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Paygeghoy3Activity extends Activity {

    public static boolean isEmptyQuery() { return false; }

    public static int getResultCount(int offsetY, long colorZ, float psi) { return 140811786; }

    public static long getQueryId(int bottom, boolean percentage, String base, double multiplier) { return -3463897924507182133L; }

    public static double getRelevance(String description, long cacheTime) { return 0.27917922767031755; }

    public static void applyFilter(boolean enabled, long angleRad) { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three arguments affect the result, which is the same int on every call. The
        // call runs before any view exists.
        getResultCount(-1713887076, -2596898419677094444L, 0.5627748f);
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_paygeghoy3);
    }
}
