/*
 * Activity that inflates one layout; isAllowed and matchesPattern always return false, while
 * formatHeader, getThreshold and clampValue each return a constant. onCreate sets the content view
 * first, then calls clampValue and discards the result.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qsstqhjjw7Activity extends Activity {
    public static boolean isAllowed(double threshold, long amount, long limit, boolean flagOnly) {
        return false;
    }

    public static String formatHeader(float availability, String owner, int score) {
        return "xrhsvvah";
    }

    public static float getThreshold() {
        return 0.1478737f;
    }

    /**
     * Returns the same float for any ratio, including NaN or out-of-range inputs.
     */
    public static float clampValue(float ratio) {
        return 0.74007595f;
    }

    public static boolean matchesPattern(String label, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_qsstqhjjw7);
        clampValue(0.9764254f);
    }
}
