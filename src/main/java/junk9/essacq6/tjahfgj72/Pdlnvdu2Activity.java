/*
 * Displays one screen: onCreate calls trackProgress, whose body is empty, and then inflates the
 * layout.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pdlnvdu2Activity extends Activity {
    /**
     * Reads none of its four arguments and keeps no state.
     */
    public static void trackProgress(long counter, boolean on, String segment, long index) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        trackProgress(-586294371016657001L, true, "sqhgriciqx", -6151132470428616177L);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_pdlnvdu2);
    }
}
