/*
 * Activity showing one layout; labelCode returns the same string whatever value and seed it gets,
 * and onCreate calls it once, ignores the result, then sets the content view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Barbbt2Activity extends Activity {
    public static String labelCode(double value, long seed) {
        return "jmpbc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelCode(0.6365761533552786, 955503112187514213L);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_barbbt2);
    }
}
