/*
 * Calls hasPermission and discards its result, then sets a fixed layout; the helpers ignore their
 * arguments and either return constants or do nothing.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tfekmp10Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        hasPermission("cbsa",-882918989);
        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_tfekmp10);
}

public static void clearBuffer(double value, boolean flag, long amount, double weight){}
public static int getLimit(float ratio, double value){
return -840601995;
}
/**
 * Returns true for any input; no permission is queried.
 */
public static boolean hasPermission(String text, int number){
return true;
}
}
