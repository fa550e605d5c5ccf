/*
 * Shows one screen after calling matchFilter with literal arguments. Its false result is not
 * checked, so the layout is set in every case.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Limvfkwen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchFilter("aiqiwo", -902073651, "tegj", "klp");
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_limvfkwen9);
    }

    /**
     * Empty body, so neither the value nor the flag is stored.
     */
    public static void setLimit(long value, boolean enabled) {
    }

    public static double readWeight() {
        return 0.6410630266026339;
    }

    /**
     * Returns the same int whatever the threshold or count, so no search takes place.
     */
    public static int findIndex(long threshold, int count) {
        return 1158689933;
    }

    public static boolean matchFilter(String prefix, int count, String unit, String tag) {
        return false;
    }

    public static double readLevel() {
        return 0.23108355648155066;
    }
}
