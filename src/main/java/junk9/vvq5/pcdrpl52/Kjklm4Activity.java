/*
 * Activity that calls fetchLong with a double and then inflates its layout. Of its five helpers,
 * the two apply methods have empty bodies and the other three ignore their input and return fixed
 * values, so nothing is stored.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kjklm4Activity extends Activity {


    
    public static int fetchInt(){
        return -637458104;
    }
    
    public static void applyInt(int value){

    }
    
    public static long fetchLong(double doubleValue){
        return 3140793274634168035L;
    }
    
    public static boolean checkFlag(String textValue){
        return true;
    }
    
    public static void applyFlag(boolean value){

    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLong(0.20159576361796305);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_kjklm4);
    }
}
