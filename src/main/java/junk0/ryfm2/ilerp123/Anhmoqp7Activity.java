/*
 * Calls isRunning, which returns false and reads none of its arguments, then sets the activity's
 * fixed layout.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Anhmoqp7Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        isRunning(-1013844100,false,true,1056569986212311298L);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_anhmoqp7);
}

/**
 * The result depends on no parameter.
 */
public static boolean isRunning(int number, boolean flag, boolean enabled, long amount){
return false;
}
}
