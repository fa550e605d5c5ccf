/*
 * Shows one fixed layout when the activity is created. The three static helpers each return a
 * constant whatever they receive, and onCreate calls none of them.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Easqegqjh1Activity extends Activity {
    public static int getVersionCode() {
        return 272167334;
    }

    public static boolean isValidToken(String token) {
        return true;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_easqegqjh1);}}
