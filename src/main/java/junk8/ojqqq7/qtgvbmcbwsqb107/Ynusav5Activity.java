/*
 * Defines a screen that calls a static long helper on creation, then sets its layout. checkFlag
 * always returns false, and applyChange and applyValue have empty bodies.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ynusav5Activity extends Activity {
    public static boolean checkFlag(String text, String otherText,
            boolean flag, double value) {
        return false;
    }
    public static void applyChange(int count, boolean flag,
            String text, float value) {
    }

    public static long computeLong(int count) {
        return -7454061261326779280L;
    }
    public static void applyValue(double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper ignores its count, so neither the value passed nor the long returned has any
        // bearing on the screen.
        computeLong(707896522);
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_ynusav5);
    }
}
