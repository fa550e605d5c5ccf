/*
 * An Android screen that calls countPending, which returns a fixed int, discards that int and then
 * inflates its layout.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ldhcidbfk5Activity extends Activity {

    public static int countPending() {
        return 43824026;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ldhcidbfk5Activity.countPending();
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_ldhcidbfk5);

    }
}
