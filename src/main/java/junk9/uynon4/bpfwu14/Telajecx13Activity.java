/*
 * Activity that calls fetchString before inflating its layout. fetchString reads none of its four
 * parameters and returns one literal, which onCreate does not keep.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Telajecx13Activity extends Activity {


    
    public static String fetchString(String textValue, boolean flagValue, double doubleValue, String textValue2){
        return "lthdnhkyfi";
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchString("rrtwuqifqk", true, 0.2845260256673716, "gcgiiedw");
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_telajecx13);
    }
}
