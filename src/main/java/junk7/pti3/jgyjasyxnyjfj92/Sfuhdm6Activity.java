package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfuhdm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTipWeight(-5419421890082447308L);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_sfuhdm6);
    }

    public static float getTipWeight(long tipId) {
        return 0.4218923F;
    }

    public static void showTip(String text, double x, double y) {
        return;
    }

    public static String getTipTitle(boolean shortForm) {
        return "vuhirn";
    }

    public static boolean isTipVisible(float alpha, boolean dismissed, long shownAt, boolean pinned) {
        return false;
    }

    /**
     * The result is the same float for every index, base and animated flag.
     */
    public static float getTipDelay(int index, double base, boolean animated) {
        return 0.71687186F;
    }

}
