/*
 * Calls scheduleUpdate, whose body is empty so nothing is scheduled, then shows a fixed layout.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rgvpnyrl2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        scheduleUpdate(true,true,0.32630372f);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_rgvpnyrl2);
}

/**
 * Ignores all three arguments and returns nothing.
 */
public static void scheduleUpdate(boolean flag, boolean enabled, float ratio){}
}
