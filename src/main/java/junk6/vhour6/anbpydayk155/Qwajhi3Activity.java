/*
 * Displays a screen from a layout resource after calling fetchOffset, which returns one fixed
 * negative long and touches no state.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qwajhi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffset();
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_qwajhi3);
    }

    public static long fetchOffset(){
        return -5252357386105969937L;
    }
}
