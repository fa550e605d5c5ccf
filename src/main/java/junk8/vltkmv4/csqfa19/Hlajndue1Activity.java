/*
 * Looks up a route id from fixed arguments before showing one layout; getRouteId and getDistance
 * both return constants.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hlajndue1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int routeId = getRouteId(true, "wbaeleu", 0.103516996F, "xwaknbgth");
        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_hlajndue1);
    }

    /**
     * None of enabled, path, weight or label affects the result, and null strings are accepted.
     */
    public static int getRouteId(boolean enabled, String path, float weight, String label)
    {
        int routeId = 743170758;
        return routeId;
    }

    public static float getDistance()
    {
        float distance = 0.96137285F;
        return distance;
    }

}
