/*
 * Sets a fixed layout on creation; the static helpers are not called here, and each ignores its
 * arguments.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hrqiwpye9Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_hrqiwpye9);
}

/**
 * Returns a constant long regardless of input.
 */
public static long getStamp(float ratio, String text, String label){
return 7514478494150414110L;
}
public static void updatePosition(float ratio, boolean flag, float scale){}
public static String getHint(String text){
return "lhey";
}
/**
 * Empty body, so nothing is stored.
 */
public static void saveRecord(String text, long amount){}
}
