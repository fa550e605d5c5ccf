/*
 * Counts visits before inflating its layout; each stats helper ignores its arguments and returns a
 * fixed value, and none keeps state between calls.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tvoms12Activity extends Activity {
    public static int countVisits(float total, long start) { return 661704628; }

    public static int sumScores(int idx, int flag, double end) { return -1972613201; }

    public static String statsLabel(boolean max) { return "awfe"; }

    /**
     * Gives the same negative streak for every total.
     */
    public static int maxStreak(float total) { return -1917792713; }

    public static long totalDuration(float total, double weight, long value, boolean flag1) { return -7106477071586228336L; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The count is discarded.
        countVisits(0.87699145f, 6218956673294350079L);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_tvoms12);
    }
}
