/*
 * Activity that calls applyRating, which returns without doing anything, and then inflates its
 * layout; the other static helpers return constants or are empty.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyRating(0.50116277F);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_jaqsfacna10);
    }

    /**
     * Both texts may be null and the numbers may take any value; the result stays the same
     * literal.
     */
    public static float computeScore(String firstText, float factor, String secondText, long value) {
        float sub = 0.74132043F;

        return sub;
    }

    public static void applyRating(float factor) {
        return;
    }

    public static void sendReport(float firstFactor, float secondFactor) {

    }

    public static double computeBonus(int count, long value, boolean flag, String text) {

        return 0.10927393448827727D;
    }
}
