/*
 * Shows one layout screen; onCreate runs the base setup, reads describeMode into a local, then
 * inflates the layout. The five static helpers share no state: three return constants and two read
 * nothing.
 */
package junk1.xjcp2.ctuugdnjps150;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Uyypnpf0Activity extends Activity {
    public static int readCapacity() {
        return 1048915312;
    }

    public static void applyPenalty(long amount, double rate, float budget, boolean enabled) {
    }

    public static void applyBonus(long value, int count, double rate) {
    }

    /**
     * Returns false whichever flag is passed.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }

    public static String describeMode() {
        return "odwo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mode = describeMode();
        setContentView(R.layout.junk1_xjcp2_ctuugdnjps150_activity_uyypnpf0);
    }

}
