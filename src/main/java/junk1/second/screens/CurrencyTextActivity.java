/*
 * An Android screen that formats a currency string it does not keep, then inflates one layout. The
 * formatter returns the same text for any amount, including NaN; the locale and expiry helpers
 * return constants, and the reset and refresh helpers have empty bodies.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CurrencyTextActivity extends Activity {
    public static String formatCurrencyText(double amt) {
        return "mrdh";
    }
    public static String defaultLocaleTag() {
        return "wsr";
    }
    public static void resetState() {
    }
    public static void refreshBuffer(double ratio, long cookie, int leftover, boolean desiresFlush) {
    }
    public static long defaultExpiryTime() {
        return 2773187763902679886L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        formatCurrencyText(0.26678126212804365);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_nitoqlbvt10);
    }
}
