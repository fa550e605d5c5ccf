/*
 * Displays one layout when created; onCreate calls neither getTitle nor getScale, and each returns
 * a fixed value whatever its arguments.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Acudqarei5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_acudqarei5);
    }

    public static String getTitle(int index, float ratio) {
        return "oivvheuocq";
    }

    /**
     * The label may be null, since it is never read.
     */
    public static float getScale(boolean enabled, String label, double amount) {
        return 0.78879726F;
    }

}
