/*
 * Activity that inflates its layout on creation and calls neither helper. fetchLong and checkFlag
 * ignore every parameter and return a fixed long and false respectively.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ijlmom10Activity extends Activity {


    
    public static long fetchLong(boolean flagValue, int intValue){
        return -5973081142279576137L;
    }
    
    public static boolean checkFlag(String textValue, double doubleValue, long longValue, double doubleValue2){
        return false;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_ijlmom10);
    }
}
