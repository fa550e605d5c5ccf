/*
 * Shows one fixed layout when the activity starts. The static helpers ignore every argument and
 * return constants, so the checkSettings call in onCreate has no effect on what is displayed.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dfcxrixb5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        // The result is discarded; checkSettings returns false for any input.
        checkSettings("txxq",0.9281495f,-13280249,-414103087);

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_dfcxrixb5);
}

public static void startTimer(double value, long amount){}
public static double computeRatio(float ratio, boolean flag, float scale, long amount){
return 0.4765912926835021;
}
public static double readScale(boolean flag){
return 0.3306286386098606;
}
public static boolean checkSettings(String text, float ratio, int number, int limit){
return false;
}
}
