/*
 * Activity that calls fetchDouble in onCreate before setting its layout. fetchString and
 * fetchDouble return literals without reading their arguments, and applyLong has an empty body, so
 * none of the three touches any state.
 */
package junk9.uynon4.bpfwu14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Simbdv12Activity extends Activity {


    
    public static String fetchString(long longValue, float floatValue, long longValue2){
        return "mowkn";
    }
    
    public static double fetchDouble(long longValue, String textValue, long longValue2, long longValue3){
        return 0.3508722088174181;
    }
    
    public static void applyLong(long value){

    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not stored.
        fetchDouble(-5099686167084663872L, "ufqaa", -7311475244552833546L, 516690443406452952L);
        setContentView(R.layout.junk9_uynon4_bpfwu14_activity_simbdv12);
    }
}
