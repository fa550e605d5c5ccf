/*
 * Activity that calls fetchInt with a double, discards the int and then sets its layout.
 * fetchLongFromFloat, fetchLong and fetchInt all ignore their parameters and return fixed numbers,
 * so their results never vary with input.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rsorwj0Activity extends Activity {


    
    public static long fetchLongFromFloat(float floatValue){
        return -8337445523458187252L;
    }
    
    public static int fetchInt(double doubleValue){
        return -419083538;
    }
    
    public static long fetchLong(double doubleValue, boolean flagValue, float floatValue, int intValue){
        return -9018454488394144021L;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchInt(0.7617251034183092);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_rsorwj0);
    }
}
