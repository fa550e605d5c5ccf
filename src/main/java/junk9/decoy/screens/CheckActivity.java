/*
 * Screen that inflates one layout on creation; its static check ignores its argument and returns
 * true for every input.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CheckActivity extends Activity {
    public static boolean check(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of check is discarded, so the call has no effect on what setContentView
        // shows.
        check(0.6578915f);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_ulbfwqn0);
    }
}
