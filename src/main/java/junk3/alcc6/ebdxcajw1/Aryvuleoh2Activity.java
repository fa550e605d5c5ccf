/*
 * Inflates its layout in onCreate, then calls isReady and drops the result. notifyChange has an
 * empty body, and isReady and selectIndex return literals regardless of the text, flags or numbers
 * given.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aryvuleoh2Activity extends Activity {
    
    public static boolean isReady(String text, boolean flag, long number) {
        boolean res = true;
        return res;
    }
    
    public static int selectIndex(double value, String first, int count, String second) {
        int res = 1309817863;
        return res;
    }
    
    public static void notifyChange(boolean flag, double value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_aryvuleoh2);

        isReady("ejkfwjwfu", false, -8495774674042597458L);
    }
}
