/*
 * An Android screen that checks whether a step is complete before inflating its layout.
 * isOnboardingDone always returns false, and isStepSkippable and isStepComplete always return
 * true. getStepId returns one fixed long.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rsairq7Activity extends Activity {

    public static boolean isOnboardingDone(float radiusY, double speedY, long visibleRight, boolean isEnabled) { return false; }

    public static long getStepId(String email, float volume, float minValue) { return -5710928644550126478L; }

    public static boolean isStepSkippable(int life, double ry) { return true; }

    public static boolean isStepComplete(String bonusText) { return true; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true for any string, so this check never gates the layout that follows.
        isStepComplete("lpvykh");
        
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_rsairq7);
    }
}
