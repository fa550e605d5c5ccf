/*
 * Activity that calls one of its own static helpers and then shows a fixed layout when it is
 * created. Each helper ignores its arguments and returns a constant.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ddigi7Activity extends Activity {


    
    public static float fetchFloat(boolean flagValue, String textValue, long longValue, double doubleValue){
        return 0.03842193f;
    }
    
    public static String fetchString(long longValue, double doubleValue, String textValue, float floatValue){
        return "ldl";
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call changes no state before the layout is
        // set.
        fetchString(6422806301434926866L, 0.1754866200208579, "ofxlo", 0.72409594f);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_ddigi7);
    }
}
