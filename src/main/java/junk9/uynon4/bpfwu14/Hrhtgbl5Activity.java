/*
 * Activity that only inflates its layout in onCreate. Its four static helpers read none of their
 * parameters, and each returns one hard-coded boolean, long, float or int, so their results never
 * depend on input.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hrhtgbl5Activity extends Activity {


    
    public static boolean checkFlag(double doubleValue, long longValue){
        return true;
    }
    
    public static long fetchLong(String textValue){
        return 4144717867766886932L;
    }
    
    public static float fetchFloat(int intValue, String textValue, int intValue2){
        return 0.5199872f;
    }
    
    public static int fetchInt(){
        return -1074162811;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No helper is called here, so loading the layout resource is the only work done on
        // creation.
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_hrhtgbl5);
    }
}
