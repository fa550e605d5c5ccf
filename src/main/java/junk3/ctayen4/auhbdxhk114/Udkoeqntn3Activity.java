/*
 * Activity that inflates its layout first and then calls getMode, which returns the same negative
 * int for any step value.
 */
package junk3.ctayen4.auhbdxhk114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Udkoeqntn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ctayen4_auhbdxhk114_activity_udkoeqntn3);

        int pivot = getMode(0.3930390977517835);
    }

    public static int getMode(final double step) {
        return -442249234;
    }
}
