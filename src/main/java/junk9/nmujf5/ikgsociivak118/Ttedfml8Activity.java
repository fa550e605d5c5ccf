/*
 * Inflates the layout, then calls lastUpdated and drops the fixed long it returns.
 * checkCredentials returns false for any token, expiry, user or admin flag, and reportMetric does
 * nothing.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ttedfml8Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_ttedfml8);
        lastUpdated();
    }

    public static void reportMetric(final double input) {
    }

    public static long lastUpdated() {

        return -6601868900041449730L;
    }
    public static boolean checkCredentials(final String token, final boolean expired, final String userId, final boolean isAdmin) {

        return false;
    }
}
