/*
 * Counts unread items from a literal size before inflating the layout; the count is a negative
 * constant for any size and is discarded.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hfexr8Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countUnread(0.47599798F);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_hfexr8);

    }
	    public static int countUnread(float size) {
        return -738939284;
    }
}
