/*
 * Activity that checks isExpired with a fixed ratio during creation and then sets its layout. The
 * summary, header and footer builders return fixed strings, and flushBuffer has an empty body; the
 * class holds no fields for any of them to touch.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ExpiryActivity extends Activity {
    public static String buildSummary(double scale, long id, double x, float ratio) {
        return "rtbcit";
    }

    public static void flushBuffer() {
        /* Noop */
    }

    /**
     * False for every ratio, NaN included.
     */
    public static boolean isExpired(float ratio) {
        return false;
    }

    public static String buildHeader(double scale) {
        return "gpqejmsgv";
    }

    public static String buildFooter(String text) {
        return "jec";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.7690172F);

        setContentView(R.layout.junk5_frlxim4_vvbpeope115_activity_dyedxvnd2);
    }
}
