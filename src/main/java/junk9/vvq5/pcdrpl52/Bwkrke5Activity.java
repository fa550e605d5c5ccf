/*
 * Activity whose onCreate calls fetchDouble and then inflates its layout. The four helpers read
 * none of their arguments and return hard-coded values, three of them longs, so calling them has
 * no effect beyond the discarded result.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bwkrke5Activity extends Activity {


    
    public static long fetchLong(float floatValue, long longValue){
        return 7669987238018313537L;
    }
    
    public static double fetchDouble(int intValue, double doubleValue, long longValue){
        return 0.6987867519755927;
    }
    
    public static long fetchLongAlt(){
        return -4103045456894897086L;
    }
    
    public static long fetchLongFromInts(long longValue, int intValue, int intValue2){
        return -8662515427211284358L;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is not assigned.
        fetchDouble(-1618155211, 0.17090685542628659, 2472752141523009750L);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_bwkrke5);
    }
}
