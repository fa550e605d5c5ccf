/*
 * Activity that calls contactPriority, discards its int and inflates its layout. contactPriority
 * returns a constant whatever it is passed, and sendMessage has an empty body, so its text
 * argument is never read.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lvxwweycm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactPriority(false, 0.774344F);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_lvxwweycm4);
    }

    public static int contactPriority(boolean enabled, float ratio) {
        int code = -1707605966;
        return code;
    }

    public static void sendMessage(boolean enabled, int count, boolean urgent, String text) {
    }
}
