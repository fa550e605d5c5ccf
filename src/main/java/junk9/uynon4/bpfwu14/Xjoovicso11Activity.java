/*
 * Activity that calls fetchInt before setting its layout and throws away the int. All four helpers
 * ignore their parameters: two return fixed strings, one a fixed long and one a fixed int. Their
 * output is therefore the same on every call, and no state is kept.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xjoovicso11Activity extends Activity {


    
    public static int fetchInt(boolean flagValue, long longValue, double doubleValue, boolean flagValue2){
        return 1245123752;
    }
    
    public static long fetchLong(String textValue, int intValue, long longValue){
        return -1653555988540950530L;
    }
    
    public static String fetchStringAlt(long longValue, long longValue2, double doubleValue, long longValue3){
        return "qwygvsyk";
    }
    
    public static String fetchString(int intValue, boolean flagValue){
        return "wyhs";
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchInt(true, 7825031565176326130L, 0.9803377705682921, true);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_xjoovicso11);
    }
}
