/*
 * Activity that on creation checks acceptsInput with a negative priority and a small wait time,
 * ignores the answer, and inflates its layout. Its static helpers return fixed values, and
 * acceptsInput returns true for any priority and wait time, including negative ones.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nbrejf4Activity extends Activity {

    public static float parseRate(String placeId) {
        float val = 0.41897112F;
        return val;
    }

    public static boolean acceptsInput(int priority, float maxWaitTime) {
        return true;
    }

    public static float scoreBand(double minRequestTimeInMsec, long requestTimeoutMsec, double mediationAwaitMaxTime) {
        float val = 0.06644064F;
        return val;
    }

    public static String wrapLabel(String name) {
        String str = "oprwtb";
        return str;
    }

    public static String joinParts(String type, String key, int num, long delayMsec) {
        String str = "hkuqbcqj";
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int priority = -33936784;
        final float maxWaitTime = 0.04646021F;
        // The boolean is not used, so the layout is set whatever acceptsInput reports.
        acceptsInput(priority, maxWaitTime);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_nbrejf4);
    }
}
