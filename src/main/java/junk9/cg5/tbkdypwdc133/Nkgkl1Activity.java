/*
 * Displays one screen from its layout resource; the boolean helpers always return false and
 * clearCache does nothing.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nkgkl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_nkgkl1);
        // checkName returns false for any label, including null; the result is discarded.
        checkName("tvxnrls");
    }

    public static void clearCache() {
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkName(String label) {
        return false;
    }

}
