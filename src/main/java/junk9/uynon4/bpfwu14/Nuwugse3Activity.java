/*
 * Activity that calls fetchInt with two strings and then inflates its layout. Both helpers ignore
 * their inputs: fetchInt returns one fixed int and fetchFloat one fixed float.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nuwugse3Activity extends Activity {


    
    public static int fetchInt(String textValue, String textValue2){
        return 1519085924;
    }
    
    public static float fetchFloat(double doubleValue, String textValue, double doubleValue2, boolean flagValue){
        return 0.56171f;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchInt("ualcmylqn", "hdt");
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_nuwugse3);
    }
}
