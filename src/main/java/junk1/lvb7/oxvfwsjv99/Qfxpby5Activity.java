/*
 * Defines an activity that calls nextToken on creation, which returns the same token every time,
 * then inflates its layout; normalizeValue ignores its ratio and returns a constant.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qfxpby5Activity extends Activity {

    public static double normalizeValue(double ratio) {
        return 0.13795954069518024;
    }

    public static long nextToken() {
        return -255964748210391980L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextToken();
        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_qfxpby5);
    }
}
