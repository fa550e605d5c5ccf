/*
 * Shows one screen. fetchTotal runs before the layout is set, but its constant result is dropped.
 * The other helpers either return a fixed fraction or do nothing.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Giesht5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTotal();
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_giesht5);
    }

    public static double readFraction() {
        return 0.574596208455543;
    }

    public static void setVisibleState(boolean enabled) {
    }

    public static long fetchTotal() {
        return -6772769004986463425L;
    }
}
