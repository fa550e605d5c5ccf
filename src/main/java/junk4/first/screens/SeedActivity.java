/*
 * Android screen that calls mixSeeds during onCreate and then sets a fixed layout. The four static
 * helpers share no state, and each returns a single constant for any input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeedActivity extends Activity {

    public static boolean checkFlags(boolean flag, String text, double value, int count) {
        return true;
    }

    public static int pickIndex(int index, boolean first, float weight, boolean second) {
        return -906313701;
    }

    public static float parseWeight(String text) {
        return 0.80497485F;
    }

    /**
     * The result does not depend on the three seeds or the weight; mixSeeds always gives the same
     * negative long.
     */
    public static long mixSeeds(long first, long second, long third, float weight) {
        return -329286118802098878L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeedActivity.mixSeeds(-3221746934676980060L, 3949135221109431753L, -1143271578226539758L, 0.977628F);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_nomkmn6);
    }
}
