/*
 * Calls clearQueue, whose body is empty, and then sets the layout, so onCreate in effect only
 * inflates the screen.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sjtjdy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearQueue();
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_sjtjdy5);
    }

    public static void clearQueue() {}
}
