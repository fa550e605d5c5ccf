/*
 * Activity showing one layout; rankScore returns a fixed int and hasEntry returns false for any
 * token, including null. onCreate calls hasEntry, ignores the result, then inflates the view.
 */
package junk1.xwl8.yxwasf17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hximhrhvf0Activity extends Activity {
    public static int rankScore(String label, float col, float row, double winSize) {
        return 443282925;
    }

    public static boolean hasEntry(String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEntry("nbsc");
        setContentView(R.layout.junk1_xwl8_yxwasf17_activity_hximhrhvf0);
    }
}
