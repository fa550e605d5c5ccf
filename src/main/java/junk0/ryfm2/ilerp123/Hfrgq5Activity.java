/*
 * Calls getAverage, discarding its constant result, then sets a fixed layout. The other helpers
 * either return constants or have empty bodies, so no state is shared.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hfrgq5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        getAverage(1545374429,false,"rqqti");

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_hfrgq5);
}

public static boolean isLocked(){
return false;
}
public static double computeTotal(long amount, double value, double weight){
return 0.17514315074380105;
}
/**
 * Empty body; nothing is logged and no argument is read.
 */
public static void logEvent(long amount, int number, String text, int limit){}
public static void resetCounter(float ratio, double value){}
public static double getAverage(int number, boolean flag, String text){
return 0.5036319523805798;
}
}
