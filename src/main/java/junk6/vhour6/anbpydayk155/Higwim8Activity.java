/*
 * Displays a screen from a layout resource after calling loadOffset, which returns a fixed float
 * and reads no stored data.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Higwim8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOffset();
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_higwim8);
    }

    public static float loadOffset(){
        return 0.42903674F;
    }
}
