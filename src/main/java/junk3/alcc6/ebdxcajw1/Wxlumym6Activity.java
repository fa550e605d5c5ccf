/*
 * Inflates its layout and then calls saveLabel, which has an empty body, so the label given is not
 * kept anywhere. isActive and offsetTime return fixed values no matter what time, offset or flags
 * are passed.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wxlumym6Activity extends Activity {
    
    public static boolean isActive(double value, long number, float factor, boolean flag) {
        boolean res = false;
        return res;
    }
    
    public static long offsetTime(long time, int offset) {
        long res = -823714029549106404L;
        return res;
    }
    
    public static void saveLabel(double value, String label) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_wxlumym6);

        saveLabel(0.8526461358210675d, "jlmoovr");
    }
}
