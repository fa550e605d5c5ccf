/*
 * Sets a fixed layout on creation; getFactor, getSeed and isValid take no part in it, and each
 * returns a constant.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Owjammiw0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_owjammiw0);
}

public static double getFactor(boolean flag){
return 0.7098051311259732;
}
public static long getSeed(){
return 4087120789962877524L;
}
/**
 * Returns false for every value, including NaN.
 */
public static boolean isValid(double value){
return false;
}
}
