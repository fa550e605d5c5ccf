/*
 * Calls adjustLevel, whose body is empty, before showing one layout; getCount returns one constant
 * and reads none of its four arguments.
 */
package junk8.uerd0.frujkem146;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mmsgvhcn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.87755954F, -1599011921);
        setContentView(R.layout.junk8_uerd0_frujkem146_activity_mmsgvhcn4);
    }

    public static int getCount(long id, float ratio, String data, long offset) {
        return -2142845935;
    }

    /**
     * The body is empty, so the level and delta passed from onCreate are discarded.
     */
    public static void adjustLevel(float level, int delta) {
    }

}
