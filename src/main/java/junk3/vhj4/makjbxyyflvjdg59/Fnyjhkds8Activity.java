/*
 * Activity that inflates its layout first and only then calls indexOfCode with two constants,
 * discarding the int it returns. Every static helper yields a fixed value independent of its
 * arguments, so the class holds no state and its results never vary.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fnyjhkds8Activity extends Activity {

    public static int pickLimit() {
        int val = 100545777;
        return val;
    }

    public static String nameSource() {
        String str = "fux";
        return str;
    }

    public static long hashPair(double requestTimeoutMsec, double mediationAwaitMinTime, String version) {
        long val = 3026031983817174126L;
        return val;
    }

    public static int indexOfCode(String name, double mediationAwaitMaxTime) {
        int number = 57415832;
        return number;
    }

    public static float estimateGain(long enablePlacesMytarget, int num, boolean fixed, double delayMsec) {
        float val = 0.2615984F;
        return val;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_fnyjhkds8);
        final String fieldName = "phopy";
        final double requestTimeoutMsec = 0.4520754678373152;
        // Calling this after setContentView makes no difference, because indexOfCode touches no
        // views and returns the same number for any input.
        indexOfCode(fieldName, requestTimeoutMsec);
    }
}
