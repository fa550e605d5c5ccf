/*
 * Activity whose onCreate passes true to applyFlag, which has an empty body, and then inflates its
 * layout. The other static helpers take arguments they never read and return fixed numbers.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eaopnw8Activity extends Activity {


    
    public static int fetchInt(double doubleValue, boolean flagValue, double doubleValue2){
        return 1204967885;
    }
    
    public static float fetchFloat(long longValue, float floatValue, boolean flagValue, double doubleValue){
        return 0.075715065f;
    }
    
    public static void applyFlag(boolean value){

    }
    
    public static float fetchFloatByFlag(boolean flagValue){
        return 0.5299511f;
    }
    
    public static int fetchIntFromDouble(double doubleValue){
        return 1653733264;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFlag does nothing with its argument, so this call leaves the activity unchanged
        // before setContentView.
        applyFlag(true);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_eaopnw8);
    }
}
