/*
 * Activity that calls the no-argument fetchString before inflating its layout and keeps nothing
 * from it. fetchDouble, fetchInt and checkFlag likewise ignore whatever they are given and return
 * constants, and checkFlag always gives false.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Haycda7Activity extends Activity {


    
    public static double fetchDouble(float floatValue, String textValue, String textValue2, double doubleValue){
        return 0.633864960019656;
    }
    
    public static int fetchInt(int intValue, int intValue2, boolean flagValue, int intValue3){
        return -1613530870;
    }
    
    public static String fetchString(){
        return "tph";
    }
    
    public static boolean checkFlag(double doubleValue){
        return false;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchString();
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_haycda7);
    }
}
