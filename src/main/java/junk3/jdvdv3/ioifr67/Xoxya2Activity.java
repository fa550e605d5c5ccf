/*
 * Sets one layout when the screen is created, after calling checkToken. checkToken returns false
 * for every int, string and long, so no token passed to it is ever accepted.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xoxya2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(313924465, "irb", 91028851271096834L);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_xoxya2);
    }

    public static boolean checkToken(int rum, String vodka, long tequila) { return false; } 
}
