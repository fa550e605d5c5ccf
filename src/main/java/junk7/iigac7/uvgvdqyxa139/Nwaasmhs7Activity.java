/*
 * Calls formatStatus, drops the constant string it returns, then inflates the activity's layout.
 * Both helpers return constants whatever is passed, so arguments such as seconds have no effect.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nwaasmhs7Activity extends Activity {
    public static long computeDurationMillis(double doubleValue, float floatValue) {
        return 6255285317560354331L;
    }

    public static String formatStatus(double seconds, String text, int intValue) {
        return "lewnii";
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        formatStatus(0.002563748542141031,"brt",1693056766);
        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_nwaasmhs7);}}
