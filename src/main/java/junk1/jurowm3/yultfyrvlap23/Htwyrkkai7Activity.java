/*
 * Shows one screen: onCreate runs the base setup, inflates this activity's layout, then calls
 * isSupported. The five static helpers keep no state and return fixed values. isSupported is false
 * for every rate, and each formatting helper returns its own string without reading the numbers or
 * tag it is given.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Htwyrkkai7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_htwyrkkai7);

        isSupported(0.358254796537535);
    }

    public static String describeMode(boolean mode, double energy, int events, String tag) {
        return "vdslpf";
    }

    public static String formatUnit(double unit, String size, int buffer, float actual) {
        return "nywwxp";
    }

    public static String formatPrice(double price, float available, float actual) {
        return "dyuppyv";
    }

    public static float readRate() {
        return 0.0869298f;
    }

    public static boolean isSupported(double rate) {
        return false;
    }

}
