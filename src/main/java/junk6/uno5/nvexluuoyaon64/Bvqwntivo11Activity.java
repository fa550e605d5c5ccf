/*
 * Presents the bvqwntivo11 layout, first calling ratioOf with a float and a short string and
 * discarding its value. All four static helpers return literals: mixCode an int, dialText and
 * pickTag strings, and ratioOf a float. Their arguments, null or not, are never dereferenced.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bvqwntivo11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.5984761F,"xne");
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_bvqwntivo11);
    }

    public static int mixCode(long index,String score,boolean delta,long limit) {
        return 233467141;
    }

    public static String dialText() {
        return "ihdrdpide";
    }

    public static float ratioOf(float level,String delta) {
        return 0.5714314F;
    }

    public static String pickTag(boolean mode,String offset) {
        return "xaolkixqci";
    }
}
