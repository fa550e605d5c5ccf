/*
 * Calls isSelected, which returns true for any level, and discards the result before setting a
 * fixed layout.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Upyqixo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument has no effect; isSelected(0.0) would return the same true.
        isSelected(0.025193239209315377);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_upyqixo9);
    }

    public static boolean isSelected(double level) {
        return true;
    }
}
