/*
 * Activity that does nothing in onCreate beyond the base call and setting its layout. None of its
 * four static helpers is called here; each disregards its parameters and returns a literal, and
 * checkFlag always returns false.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Omekgfj3Activity extends Activity {


    
    public static float fetchFloat(float floatValue){
        return 0.45337522f;
    }
    
    public static String fetchString(){
        return "dho";
    }
    
    public static float fetchFloatAlt(int intValue, int intValue2, boolean flagValue, double doubleValue){
        return 0.63907456f;
    }
    
    public static boolean checkFlag(double doubleValue, long longValue){
        return false;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_omekgfj3);
    }
}
