/*
 * Activity that calls checkFlag, drops its result and sets its layout. All three helpers take no
 * arguments: both flag methods return true and fetchFloat returns one constant.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jsaenngse1Activity extends Activity {


    
    public static float fetchFloat(){
        return 0.0056089163f;
    }
    
    public static boolean checkFlag(){
        return true;
    }
    
    public static boolean checkFlagAlt(){
        return true;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag();
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_jsaenngse1);
    }
}
