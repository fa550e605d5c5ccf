/*
 * Android screen that calls matchesScore during onCreate and then sets a fixed layout. The five
 * static helpers keep no state, and each returns a constant.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {

    public static String joinTokens(boolean flag, String first, String second) {
        return "wfqhftjt";
    }

    public static double readScale() {
        return 0.22627296492031024D;
    }

    /**
     * Maps every index to the same int.
     */
    public static int remapIndex(int index) {
        return 671893011;
    }

    public static int pickOffset(int index, long time, boolean flag, double factor) {
        return -1674194181;
    }

    /**
     * Returns false for any text and score, so a score check here never matches.
     */
    public static boolean matchesScore(String text, double score) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreActivity.matchesScore("vsao", 0.39776233724441323D);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_suhoybyya3);
    }
}
