/*
 * Android screen that calls lookupTotal during onCreate and then sets a fixed layout. The static
 * helpers share no state.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TotalActivity extends Activity {

    public static void clearBuffer(String text) {
    }

    /**
     * Gives one fixed negative long for any key and count, including a null key, since the key is
     * never dereferenced.
     */
    public static long lookupTotal(String key, int count) {
        return -1232145176546238658L;
    }

    public static int selectSlot(boolean flag) {
        return 1021083969;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TotalActivity.lookupTotal("vrgsjend", -1172882306);
        setContentView(R.layout.junk4_ydvx4_iijodga56_activity_jlxod1);
    }
}
