/*
 * Sets a fixed layout on creation without calling any helper; isVisible, showMessage and getWeight
 * each ignore their arguments and either return a constant or do nothing.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ultyemcu4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_ultyemcu4);
}

public static boolean isVisible(boolean flag){
return false;
}
public static void showMessage(String text, int number, float ratio){}
public static float getWeight(double value){
return 0.14823085f;
}
}
