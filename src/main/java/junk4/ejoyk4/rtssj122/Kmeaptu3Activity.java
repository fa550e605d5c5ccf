/*
 * Shows one screen from its layout. onCreate calls defaultCount, which returns a constant and
 * touches no state, before setting the content view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kmeaptu3Activity extends Activity {
    public static int defaultCount() {
        return 750909438;
    }

    /**
     * Returns the same value whether active is true or false.
     */
    public static int limitFor(boolean active) {
        return 311074407;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_kmeaptu3);
    }
}
