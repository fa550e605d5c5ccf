/*
 * Calls isReady, which returns true, and then inflates a fixed layout. getDelay and checkToken
 * likewise return constants whatever their input.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yfciyo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_yfciyo1);
    }

    public static boolean isReady() {
        return true;
    }
    public static double getDelay() {
        return 0.27238383602602356;
    }
    /**
     * Returns true for any string and mode, even a null string.
     */
    public static boolean checkToken(String enabled, long mode) {
        return true;
    }

}
