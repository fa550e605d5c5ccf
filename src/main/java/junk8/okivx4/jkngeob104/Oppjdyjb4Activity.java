/*
 * Defines a screen that sets its layout and then calls a constant double helper. checkPair always
 * returns false and applyFlag does nothing.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oppjdyjb4Activity extends Activity {
    public static double computeDouble() {
        return 0.6391185914668692;
    }
    public static void applyFlag(boolean flag) {
    }

    public static boolean checkPair(String text, String otherText) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_oppjdyjb4);
        // The double is not kept, and the call reads no views even though it follows
        // setContentView.
        computeDouble();
    }
}
