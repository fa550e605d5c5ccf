/*
 * An Android screen that inflates its layout and then calls isEmpty. Both static helpers return
 * constants.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bnftpq1Activity extends Activity {

    public static float lengthScale(String seed, int depth) {
        return 0.7515404f;
    }

    /**
     * Returns false for any value, zero included.
     */
    public static boolean isEmpty(double value) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires this call before setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_bnftpq1);
        isEmpty(0.8835436840596118);
    }
}
