/*
 * Activity that calls fetchFloat with a string and then inflates its layout. fetchFloat returns
 * the same constant float regardless of input, and onCreate drops it.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tcsqg4Activity extends Activity {


    
    public static float fetchFloat(String textValue){
        return 0.8997898f;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFloat("lwq");
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_tcsqg4);
    }
}
