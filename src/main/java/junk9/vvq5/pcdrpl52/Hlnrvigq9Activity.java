/*
 * Activity that sets its layout and then calls applyValue, whose body is empty. fetchString
 * ignores its float and flag and returns a literal.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hlnrvigq9Activity extends Activity {


    
    public static void applyValue(int value){

    }
    
    public static String fetchString(float floatValue, boolean flagValue){
        return "kctcjho";
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_hlnrvigq9);
        applyValue(323883390);
    }
}
