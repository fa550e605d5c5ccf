/*
 * Shows one layout and then calls defaultTitle, dropping the string it returns. prepareRun has an
 * empty body. The other helpers return fixed values, and isSameBlock is false even when the two
 * blocks are equal.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bcdhi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_bcdhi4);
        // This runs after setContentView, and nothing here reads or changes the views.
        defaultTitle();
    }

    public static void prepareRun() {}
    public static String defaultTitle() { return "qjpmss"; }
    public static double computeMargin(float value, String note) { return 0.4428953771463081; }
    public static boolean isSameBlock(long blockA, long blockB) { return false; }
    public static String composeNote(float width, String mode, float height, String theme) { return "yer"; }
}
