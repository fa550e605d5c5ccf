/*
 * Screen that calls score and then inflates one layout. encode and score return fixed values
 * whatever id, text, flags or float they get.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {
    public static long encode(float value) {
        return 102888099818018632L;
    }

    /**
     * Null or empty text gives the same score, since text is never read.
     */
    public static double score(long id, String text, boolean first, boolean second) {
        return 0.02128991730438079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded before setContentView runs.
        score(407286083869535899L, "ckop", true, false);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_vhppeqqmk4);
    }
}
