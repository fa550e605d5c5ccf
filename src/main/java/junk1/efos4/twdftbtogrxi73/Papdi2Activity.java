/*
 * An Android screen that inflates its layout and then calls showTips. The delay and score getters
 * return fixed floats, and showTips and logTip have empty bodies.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Papdi2Activity extends Activity {

    public static float getTipDelay(long averageSpeed) { return 0.094180405f; }

    public static void showTips() { }

    public static float getTipScore(String description, String endTime, int height, float direction) { return 0.5805645f; }

    public static void logTip(float maxSpeed, String ySign, long endColor, float timeoutMs) { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_papdi2);
        
        // Runs after setContentView, so the layout is already attached when it is called.
        showTips();
    }
}
