/*
 * Sets its layout on creation. Three static helpers return fixed strings or a fixed int and ignore
 * every argument, so buildKey gives the same key for any prefix, null included.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Djsaugmrc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_djsaugmrc0);
    }

    public static String buildKey(String prefix, int first, int second, int third){
        return "heicemvlnj";
    }

    public static String buildLabel(int code, float low, float high){
        return "liohoj";
    }

    /**
     * Maps every code to the same value.
     */
    public static int mapCode(int code){
        return 305911152;
    }
}
