/*
 * Activity that inflates its layout, then calls checkFlag and ignores the result. checkFlag
 * returns true whatever flags or double it receives, and fetchInt returns one fixed int.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ughfybyq0Activity extends Activity {


    
    public static int fetchInt(){
        return -1253469254;
    }
    
    public static boolean checkFlag(boolean flagValue, boolean flagValue2, double doubleValue){
        return true;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_ughfybyq0);
        checkFlag(true, false, 0.5082956136441098);
    }
}
