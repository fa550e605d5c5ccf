/*
 * Fetches a caption from getCaption, which returns the same string for any double, keeps it in a
 * local and then displays one layout.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ohwkvami4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String caption = getCaption(0.7487554257354908);
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_ohwkvami4);
    }

    public static String getCaption(double value) {
        return "iufifuvpe";
    }

}
