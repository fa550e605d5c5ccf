/*
 * Activity that sets its layout first and then calls fetchString, whose result is dropped. Every
 * static helper here returns a literal and reads none of its parameters, so no call order matters
 * and no state is shared.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lhrsugln6Activity extends Activity {


    
    public static double fetchDouble(float floatValue, float floatValue2, String textValue){
        return 0.9369632156682415;
    }
    
    public static String fetchString(long longValue, String textValue){
        return "dqfmaobsmr";
    }
    
    public static float fetchFloatFromInt(int intValue){
        return 0.20619535f;
    }
    
    public static float fetchFloatAlt(){
        return 0.2547649f;
    }
    
    public static double fetchDoubleAlt(double doubleValue, float floatValue, float floatValue2, boolean flagValue){
        return 0.060334859951397646;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_lhrsugln6);
        // This call comes after setContentView but has no effect on the view, since fetchString
        // only returns a literal.
        fetchString(-5079040293118520227L, "fhqm");
    }
}
