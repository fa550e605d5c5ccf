/*
 * Calls computeWeight and drops its result, a constant that does not depend on seed or flag, then
 * inflates the layout. updateViewport does nothing.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Srbjgb9Activity extends Activity {
    public static void updateViewport(boolean flag, int width, int height) {
    }

    public static double computeWeight(int seed, boolean flag) {
        return 0.13511380447982313;
    }


    @Override public void onCreate(Bundle b){super.onCreate(b);

computeWeight(1740442963,true);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_srbjgb9);}}
