/*
 * An Android screen that passes a fixed value to setAgeLimit before inflating its layout. The
 * retry, timeout-ratio, form-scale and password-strength getters return constants and never read
 * their parameters, and setAgeLimit keeps no state.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dgasqpbi0Activity extends Activity {

    public static int getRetries(boolean emailAddress) { return 1575440786; }

    public static float getTimeoutRatio(long bottomY, long width) { return 0.23058671f; }

    public static void setAgeLimit(float times) { }

    public static float getFormScale(boolean currentValue, int y, float startTime) { return 0.13992214f; }

    public static double getPasswordStrength(int height, String caption, int mask, float color) { return 0.3740565687273073; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setAgeLimit has an empty body, so calling it before setContentView does not affect the
        // screen.
        setAgeLimit(0.5337712f);
        
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_dgasqpbi0);
    }
}
