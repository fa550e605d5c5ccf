/*
 * Activity that calls fetchInt and then sets its layout. fetchInt returns a fixed int whatever it
 * is passed, and fetchLong likewise ignores its four parameters.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vvtqlcnr8Activity extends Activity {


    
    public static int fetchInt(int intValue){
        return -198515304;
    }
    
    public static long fetchLong(String textValue, long longValue, int intValue, double doubleValue){
        return -8553377084606824156L;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchInt(1424773890);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_vvtqlcnr8);
    }
}
