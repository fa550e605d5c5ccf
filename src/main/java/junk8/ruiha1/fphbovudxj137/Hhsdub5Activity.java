/*
 * Defines a screen that calls applyValue on creation before setting its layout. applyValue,
 * applyPair and resetState have empty bodies, checkReady always returns false, and computeDouble
 * returns a constant.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hhsdub5Activity extends Activity {
    public static void applyPair(float first, float second) {
    }

    public static boolean checkReady() {
        return false;
    }
    public static double computeDouble() {
        return 0.19174642552332954;
    }
    public static void applyValue(double value, String text) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This does nothing, because applyValue's body is empty.
        applyValue(0.38338610598835765, "cnpkcn");
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_hhsdub5);
    }
}
