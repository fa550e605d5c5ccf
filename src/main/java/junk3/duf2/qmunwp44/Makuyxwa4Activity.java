/*
 * Indexes a note with a literal number, discards the index, and inflates its layout; the draft
 * saver has an empty body and the scoring and indexing helpers return constants.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Makuyxwa4Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		indexNote(-943890584);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_makuyxwa4);

    }
	    public static void saveDraft(int code, float sample, boolean label, int code2) {
    }
	    public static float scoreNote(String tag, long size, int code, boolean enabled) {
        return 0.3615641F;
    }
	    /**
	     * Returns the same negative index whatever minimum2 is passed.
	     */
	    public static int indexNote(int minimum2) {
        return -1745262709;
    }
}
