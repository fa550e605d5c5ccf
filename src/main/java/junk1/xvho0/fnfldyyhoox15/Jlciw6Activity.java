/*
 * Activity showing one layout; isEnabled returns true for every input and notifyUser has an empty
 * body. Here onCreate sets the content view first and only then calls isEnabled, discarding its
 * result.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jlciw6Activity extends Activity {
    public static boolean isEnabled(long timestamp, boolean flag, int count) {
        return true;
    }

    public static void notifyUser(String label, double weight, long sequence) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_jlciw6);
        isEnabled(812744877394755669L, false, 1209154848);
    }
}
