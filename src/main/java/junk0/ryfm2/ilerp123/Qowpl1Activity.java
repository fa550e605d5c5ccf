/*
 * Calls recordSample with literal arguments before setting a fixed layout. recordSample has an
 * empty body, and the other helpers return constants whatever they are passed.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qowpl1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        // Has no effect, since recordSample reads none of these arguments.
        recordSample(0.019133167618255786,2477189276106569838L, false, 0.20307268128824674);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_qowpl1);
}

public static void notifyUser(String text, float ratio, int number){}
public static float getMargin(float ratio, String text, boolean flag){
return 0.14718974f;
}
public static void recordSample(double value, long amount, boolean flag, double weight){}
public static float getRatio(int number, boolean flag){
return 0.9918621f;
}
}
