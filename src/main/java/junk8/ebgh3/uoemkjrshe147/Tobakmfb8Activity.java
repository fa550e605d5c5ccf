/*
 * Shows one screen from a layout resource, calling count first and dropping its result.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tobakmfb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count();
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_tobakmfb8);
    }

    /**
     * Takes no input and returns the same int on every call, and average does the same with a
     * double.
     */
    @SuppressWarnings("unused")
    public static int count() {
        return 360984618;
    }

    @SuppressWarnings("unused")
    public static double average() {
        return 0.28982553617439655;
    }
}
