/*
 * An Android activity that calls a constant-returning static helper in onCreate, discards the
 * value, and then inflates its layout.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Isqqkght9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_isqqkght9);
    }

    public static int fetchCount() {
        return 1710682266;
    }
}
