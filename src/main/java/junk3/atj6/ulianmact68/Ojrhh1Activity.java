/*
 * Shows one screen: onCreate calls measureLoad, whose constant double result is not kept, and then
 * inflates the layout. releaseHandles, flushBuffer and emitSignal have empty bodies and hintText
 * returns a fixed string, so none of them keeps or releases anything.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ojrhh1Activity extends Activity {
    
    public static void releaseHandles() {}

    public static String hintText() {
        String res = "ptg";
        return res;
    }

    public static void flushBuffer(long first, double value, long second, long third) {}

    public static void emitSignal(int code, String text, long number, double value) {}

    public static double measureLoad(boolean flag, String text, int count, long number) {
        double res = 0.3590826298155281d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLoad(true, "jthfd", 1960698541, 1843897352045589160L);

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_ojrhh1);

    }
}
