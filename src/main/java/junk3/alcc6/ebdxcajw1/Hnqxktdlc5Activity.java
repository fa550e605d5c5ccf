/*
 * Inflates one layout in onCreate, then calls buildMessage, which returns the same fixed string
 * for any flag, text or factor; onCreate does not use the returned string.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hnqxktdlc5Activity extends Activity {
    
    public static String buildMessage(boolean flag, String text, float factor) {
        String res = "ljqlfwumfd";
        return res;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_hnqxktdlc5);

        buildMessage(false, "ualjdqwwf", 0.530253f);
    }
}
