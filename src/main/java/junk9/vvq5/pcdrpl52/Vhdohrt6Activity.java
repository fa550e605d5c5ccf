/*
 * Activity that calls fetchIntAlt before inflating its layout and discards the result. Its three
 * int helpers differ only in their parameter lists; none reads its arguments, and each returns its
 * own constant.
 */
package junk9.vvq5.pcdrpl52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vhdohrt6Activity extends Activity {


    
    public static int fetchIntAltTwo(float floatValue, float floatValue2, int intValue){
        return -955906235;
    }
    
    public static int fetchInt(String textValue){
        return 421903514;
    }
    
    public static int fetchIntAlt(double doubleValue, float floatValue, int intValue){
        return -1129652994;
    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchIntAlt(0.6628245573090893, 0.53117007f, -1608629926);
        setContentView(R.layout.junk9_vvq5_pcdrpl52_activity_vhdohrt6);
    }
}
