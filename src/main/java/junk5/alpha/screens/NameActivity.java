/*
 * Activity that calls buildName with a fixed id during creation, before it sets its content view;
 * its helpers return literal values and read none of their parameters.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NameActivity extends Activity {
    public static double computeFactor() {
        return 0.14399135879050617;
    }

    public static String buildName(long id) {
        return "unqbi";
    }

    /**
     * The text is not parsed; any input, null included, yields the same long.
     */
    public static long parseTimeout(String text) {
        return 8526281032496494104L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-4989946091365611471L);

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_pkhnsq6);
    }
}
