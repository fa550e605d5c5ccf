package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hhmustly4Activity extends Activity {
    public static String buildCaption() {
        return "vquljma";
    }

    public static int resolveCode(float amount, String first, String second, int count) {
        return -1049389803;
    }

    /**
     * The parameters are not read, so a start greater than end, or NaN, changes nothing.
     */
    public static int computeOffset(String label, float amount, double start, double end) {
        return 1505325741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("biotgow", 0.57855445f, 0.8767684451037975, 0.7679653653150166);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_hhmustly4);
    }
}
