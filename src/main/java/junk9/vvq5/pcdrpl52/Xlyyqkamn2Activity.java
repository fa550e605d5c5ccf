/*
 * Activity that calls fetchFloat with four arguments before inflating its layout and keeps nothing
 * from it. fetchFloat and fetchDouble return literals without reading their inputs, and
 * applyValues has an empty body, so no state is involved.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xlyyqkamn2Activity extends Activity {


    
    public static float fetchFloat(int intValue, float floatValue, String textValue, long longValue){
        return 0.9293878f;
    }
    
    public static void applyValues(boolean value, float floatValue){

    }
    
    public static double fetchDouble(long longValue, double doubleValue, String textValue, int intValue){
        return 0.7856213223915374;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFloat(-2057162020, 0.21757108f, "xtasm", 3016166420427409297L);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_xlyyqkamn2);
    }
}
