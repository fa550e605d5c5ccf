/*
 * Activity that sets its layout and then passes three numbers to applyValues. Both apply methods
 * have empty bodies and the three fetch methods take no input and return constants, so the class
 * holds no state.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tulltgp9Activity extends Activity {


    
    public static double fetchDouble(){
        return 0.42694463469961685;
    }
    
    public static void applyPair(int firstValue, int secondValue){

    }
    
    public static int fetchInt(){
        return -1731323829;
    }
    
    public static void applyValues(int firstValue, float floatValue, double doubleValue){

    }
    
    public static float fetchFloat(){
        return 0.24786139f;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_tulltgp9);
        // This runs after the view is set, and applyValues has an empty body, so it changes
        // nothing.
        applyValues(707420772, 0.7687656f, 0.416800418864416);
    }
}
