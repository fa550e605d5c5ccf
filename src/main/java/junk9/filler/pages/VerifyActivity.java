/*
 * Screen that calls verify and then inflates one layout. mix and verify return constants while
 * clear and note have empty bodies, so none of them reads its arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class VerifyActivity extends Activity {
    public static long mix(long first, int count, long second) {
        return -1673876444441223245L;
    }

    /**
     * Returns true for any id and flag, and for any text, including null.
     */
    public static boolean verify(long id, boolean flag, String text) {
        return true;
    }

    /**
     * Empty body, so any index, even a negative one, is accepted without error.
     */
    public static void clear(int index) {
    }

    public static void note(String text, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and the call comes before setContentView.
        verify(6503877726029891055L, false, "nrivt");
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_uobctqjw2);
    }
}
