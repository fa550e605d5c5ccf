/*
 * Calls getPercent and discards its constant result, then sets a fixed layout. Every static helper
 * ignores its parameters and returns a fixed double, float or string.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xjejo3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getPercent();

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_xjejo3);
}

/**
 * The score does not depend on text or value.
 */
public static double getScore(String text, double value){
return 0.8789377893647916;
}
public static String getTitleText(){
return "xvtsctrn";
}
public static float getPercent(){
return 0.25015044f;
}
public static double getDistance(boolean flag, long amount, boolean enabled){
return 0.09376009751609549;
}
public static double getAngle(boolean flag, boolean enabled){
return 0.2605472421689775;
}
}
