/*
 * Calls getTimeout, which returns a fixed long, discards that value, and then inflates the
 * screen's layout.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iukpmp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_iukpmp3);
    }


    public static long getTimeout() {
        return 4104857164912891011L;
    }


}
