/*
 * Scores a message and then sets its layout; the score is one constant regardless of the flag,
 * value or text given, and it is discarded.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Itblts7Activity extends Activity {
    public static double scoreMessage(boolean flag, double value, String e) { return 0.4503845964503276; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreMessage(true, 0.5033217692616107, "kndqjumlu");
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_itblts7);
    }
}
