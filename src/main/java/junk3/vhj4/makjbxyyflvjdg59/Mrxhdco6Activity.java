/*
 * Activity that on creation passes a name and a long count to weighValue, drops the float result,
 * and inflates its layout; describeState, weighValue and isReady each return a constant.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mrxhdco6Activity extends Activity {

    public static String describeState() {
        String str = "ogngnjuk";
        return str;
    }

    public static float weighValue(String name, long max_requests) {
        float val = 0.52391624F;
        return val;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String fieldName = "bbprhkpyy";
        final long max_requests = 6518134872252290080L;
        // The result does not depend on fieldName or max_requests.
        weighValue(fieldName, max_requests);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_mrxhdco6);
    }
}
