/*
 * Sets its layout and then checks a loaded flag that is always false; the clamp helper returns one
 * value for any inputs.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Advtia6Activity extends Activity {
    public static double clampRatio(double length, double end) { return 0.19315900004583098; }

    public static boolean isLoaded() { return false; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_advtia6);
        isLoaded();
    }
}
