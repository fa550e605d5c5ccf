/*
 * Shows a single layout on creation after calling readBalance, which returns a fixed long.
 * flushQueue has an empty body and the other helpers return constants without reading input, so no
 * state is shared between them.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ethjhdr4Activity extends Activity {
	public static void flushQueue(float value, long count) {
	}

	public static long readBalance() {
		return 1871940072445030594L;
	}

	public static double weighLabel(String label, float weight) {
		return 0.8470580476221058;
	}

	public static long peekTicket() {
		return -5787501588412796903L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                readBalance();
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_ethjhdr4);
    }
}
