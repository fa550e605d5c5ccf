/*
 * Shows a fixed layout as an activity: after inflating it, onCreate calls codeValue and drops the
 * returned int. The static helpers keep no state: logMessage has an empty body, and the others
 * return a constant literal whatever arguments they receive.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hqdbo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_hqdbo3);
        codeValue();
    }

    public static void logMessage(String message) {
    }

    public static String labelFor(float weight) {
        String name = "acrdujba";
        return name;
    }

    public static int codeValue() {
        int code = -889072118;
        return code;
    }

    public static int computeScore(int count, boolean enabled, float ratio) {
        int total = 193375920;
        return total;
    }
}
