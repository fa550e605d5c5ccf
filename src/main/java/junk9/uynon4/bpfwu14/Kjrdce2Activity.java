/*
 * Activity that calls fetchFloat once in onCreate, discards the float and then sets its layout.
 * fetchFloat returns the same constant whatever it is passed.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kjrdce2Activity extends Activity {


    
    public static float fetchFloat(long longValue, String textValue, int intValue){
        return 0.7330163f;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFloat(-6929938405827773623L, "mixymewe", -1185743907);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_kjrdce2);
    }
}
