/*
 * Activity that calls noteWeight, which returns the same float for any amount, discards that
 * value, and then inflates its layout.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vatgkh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteWeight(0.1891841718552868);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_vatgkh3);
    }

    public static float noteWeight(double amount) {
        float level = 0.29226935F;
        return level;
    }
}
