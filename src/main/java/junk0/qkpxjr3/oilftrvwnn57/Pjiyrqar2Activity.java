/*
 * Calls getLabel, whose constant string result is discarded, then sets a fixed layout; isEnabled
 * yields false for any input.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pjiyrqar2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_pjiyrqar2);
}

/**
 * Returns the same literal on every call.
 */
public static String getLabel(){
return "olxvs";
}
public static boolean isEnabled(double value, int number, float ratio, boolean flag){
return false;
}
}
