/*
 * Defines a screen that calls one static int helper, which returns a fixed value and ignores its
 * four arguments, then sets its layout.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ebtsi1Activity extends Activity {
    public static int computeInt(int count, String text, String otherText,
            long number) {
        return 89544906;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and the call changes no state.
        computeInt(2062243785, "jvnryyeg", "ignvvcr",
            8514104750093736344L);
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_ebtsi1);
    }
}
