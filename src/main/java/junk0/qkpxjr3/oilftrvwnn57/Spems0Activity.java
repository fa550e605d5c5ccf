/*
 * Inflates a fixed layout on creation. The static helpers ignore all their arguments, so the
 * measureWidth call in onCreate only returns a constant, which is discarded.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Spems0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        measureWidth(true,0.024835885f,"drxc",0.7475464157638854);

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_spems0);
}

public static boolean matchFilter(long amount, boolean flag, boolean enabled, String text){
return false;
}
public static void adjustVolume(float ratio, long amount, float scale){}
/**
 * Returns the same negative constant on every call.
 */
public static int getMaxCount(){
return -333442497;
}
public static float measureWidth(boolean flag, float ratio, String text, double value){
return 0.9775323f;
}
}
