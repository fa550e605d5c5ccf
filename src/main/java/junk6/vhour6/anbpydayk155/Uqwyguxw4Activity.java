/*
 * Displays a screen from a layout resource after calling estimateCost. That method returns a fixed
 * double for any flag and any name, a null name included, since it never reads it.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uqwyguxw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(false, "gywmav");
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_uqwyguxw4);
    }

    public static double estimateCost(boolean enabled, String name){
        return 0.7093504131344855;
    }
}
