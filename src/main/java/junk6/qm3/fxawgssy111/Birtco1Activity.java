/*
 * On creation calls buildTag with four ratios and ignores the returned string, then inflates the
 * screen's layout.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Birtco1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.18691063F, 0.43921864F, 0.67357713F, 0.09991115F);
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_birtco1);
    }


    public static double getRate(long size) {
        return 0.015809772889585183;
    }

    public static double getThreshold(float ratio) {
        return 0.30307165709672346;
    }

    /**
     * Returns false whatever the flag, size or text, so a caller that branches on it always takes
     * the false path.
     */
    public static boolean isAllowed(boolean flag, long size, String text) {
        return false;
    }

    public static String buildTag(float ratio, float secondRatio, float thirdRatio, float fourthRatio) {
        return "rcjlxbwpmh";
    }

    public static long getStamp(long size) {
        return 7714975138419593992L;
    }



}
