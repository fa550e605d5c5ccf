/*
 * Requests a tracking code and then sets its layout; the code is the same for any two strings
 * passed, and the result is dropped.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ttmhvgotx1Activity extends Activity {
    public static String trackingCode(String length, String a) { return "lntpde"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        trackingCode("urdkjoeq", "dvcemvapw");
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_ttmhvgotx1);
    }
}
