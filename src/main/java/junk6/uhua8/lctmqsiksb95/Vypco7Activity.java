/*
 * Shows the vypco7 screen after calling formatKey, which returns a fixed string that is not
 * stored. Neither formatKey nor bucketId reads state or arguments, so repeated calls give
 * identical values and can run in any order.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vypco7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(4377179856064982127L,"afglhgagfv",false,true);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_vypco7);
    }

    public static String formatKey(long total,String score,boolean input,boolean mode) {
        return "pmbxytcg";
    }

    public static long bucketId() {
        return -1478010109604874926L;
    }
}
