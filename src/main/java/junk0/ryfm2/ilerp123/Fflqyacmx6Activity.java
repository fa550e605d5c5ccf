/*
 * Sets a fixed layout on creation and calls none of its helpers; each static method ignores its
 * parameters and returns a constant string, long or float.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fflqyacmx6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_fflqyacmx6);
}

public static String formatName(float ratio, int number, long amount, double value){
return "oiuotbiww";
}
public static String getSuffix(float ratio, boolean flag){
return "tqg";
}
/**
 * Returns a negative constant; limit and number do not bound the result.
 */
public static long getOffset(double value, int number, int limit, long amount){
return -1272430406838642104L;
}
public static long getBudget(boolean flag, int number){
return -3510384680005167940L;
}
public static float getAlpha(long amount, float ratio, double value, int number){
return 0.71884346f;
}
}
