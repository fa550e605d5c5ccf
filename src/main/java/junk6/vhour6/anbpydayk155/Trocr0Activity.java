/*
 * Displays a screen from a layout resource. Its static helpers return constants regardless of
 * input, so formatCaption never puts the given text or numbers into its result.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Trocr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.581549801977197, 0.9666342232694902, "vakenar", 0.7673710907423889);
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_trocr0);
    }

    /**
     * Returns the same string whether enabled is true or false.
     */
    public static String labelFor(boolean enabled){
        return "gjygv";
    }

    /**
     * Treats every timestamp as not expired.
     */
    public static boolean isExpired(long timestamp){
        return false;
    }

    public static String formatCaption(double first, double second, String text, double third){
        return "rkprjeb";
    }
}
