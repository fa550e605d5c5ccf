/*
 * Activity that calls isMatch on two literal strings during creation, then sets its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class MatchActivity extends Activity {
    public static void refreshForm() {
        /* Noop */
    }

    /**
     * The strings are not compared; the result is false even when both are equal or null.
     */
    public static boolean isMatch(String text, String other) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("pevrudwaa", "nfnw");

        setContentView(R.layout.junk5_frlxim4_vvbpeope115_activity_nmvpy3);
    }
}
