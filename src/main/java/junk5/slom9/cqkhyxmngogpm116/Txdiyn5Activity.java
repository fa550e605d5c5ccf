/*
 * Sets its layout first and then asks whether a notice is urgent; the answer is true for any code,
 * result or value.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Txdiyn5Activity extends Activity {
    /**
     * Returns the same delay on every call.
     */
    public static float noticeDelay() { return 0.34842944f; }

    public static String noticeText(int level) { return "plvxfvuhi"; }

    /**
     * Has an empty body, so dismissing changes nothing.
     */
    public static void dismissNotice() {}

    public static boolean isUrgent(String code, double result, String value) { return true; }

    public static String noticeTitle(boolean text, long angle) { return "wyauwq"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_txdiyn5);
        isUrgent("nbm", 0.5831851786747273, "alcx");
    }
}
