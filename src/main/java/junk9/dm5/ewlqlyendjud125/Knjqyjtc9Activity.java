/*
 * Displays one screen from its layout resource after calling queueLimit, whose fixed long is
 * discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Knjqyjtc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueLimit();
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_knjqyjtc9);
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long queueLimit() {
        return 7352468527109392826L;
    }

}
