/*
 * Activity that sets its layout and then calls fetchString. fetchString disregards its int and
 * returns a fixed string, which onCreate discards.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pouphw1Activity extends Activity {


    
    public static String fetchString(int intValue){
        return "tdeptif";
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_pouphw1);
        fetchString(-223069038);
    }
}
