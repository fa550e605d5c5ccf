/*
 * Defines an activity that calls computeDelta during creation and drops the fixed result before
 * inflating its layout. clearState is empty, and validateEntry returns false for any strictness,
 * limit or id.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qedoxxl2Activity extends Activity {

    public static int countRetries() {
        return -1283465834;
    }

    public static double computeDelta() {
        return 0.17456300781936895;
    }

    public static void clearState() {
    }

    public static boolean validateEntry(boolean strict, String limit, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelta();
        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_qedoxxl2);
    }
}
