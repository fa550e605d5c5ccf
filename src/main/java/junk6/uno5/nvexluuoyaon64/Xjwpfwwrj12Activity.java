/*
 * Calls versionTag, which always returns the same short string, then inflates the xjwpfwwrj12
 * layout. The tag is not stored or shown by this code.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xjwpfwwrj12Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionTag();
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_xjwpfwwrj12);
    }

    public static String versionTag() {
        return "vwl";
    }
}
