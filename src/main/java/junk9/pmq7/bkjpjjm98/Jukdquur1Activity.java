/*
 * Calls adjustOffset, whose body is empty, then inflates the activity's layout, so what is shown
 * depends only on that layout resource.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jukdquur1Activity extends Activity {
    public static void adjustOffset(int intVal, double calcVal) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(-411576797, 0.40346894255656385d);
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_jukdquur1);
    }
}
