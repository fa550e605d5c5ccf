/*
 * Activity that calls resetReview, whose body is empty, and then inflates its layout. reviewScore
 * and averageRating ignore their arguments and return fixed literals, so a zero count or a null
 * text gives the same result as any other input.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Usnrthemu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetReview();
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_usnrthemu5);
    }

    public static int reviewScore(String text, long seed, double amount) {
        int level = -472305659;
        return level;
    }

    public static void resetReview() {
    }

    public static float averageRating(long total, boolean enabled, long count, boolean urgent) {
        float limit = 0.09929401F;
        return limit;
    }
}
