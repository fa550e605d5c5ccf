/*
 * An Android screen that inflates its layout and then calls readRatio, ignoring the double it
 * returns. Each other static method returns a fixed value, and none reads its arguments or any
 * shared state.
 */
package junk7.cnec2.nlgjbfod77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfmqcln0Activity extends Activity {

    /**
     * Returns true for every value and factor, while checkLimit below returns false for every id,
     * code and value.
     */
    public static boolean isValid(long value, float factor) {
        return true;
    }


    public static double readRatio(boolean enabled) {
        return 0.14736872361766706;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cnec2_nlgjbfod77_activity_sfmqcln0);
        Sfmqcln0Activity.readRatio(true);

    }


    public static String formatTitle(long id, float scale, boolean enabled) {
        return "fqp";
    }


    public static boolean checkLimit(int id, int code, long value) {
        return false;
    }


    public static String buildCode(int code) {
        return "gmubxg";
    }
}
