/*
 * Displays a screen from a layout resource after calling fetchCount, which returns a fixed long
 * and counts nothing.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nefdtu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_nefdtu7);
    }

    public static long fetchCount(){
        return 2603435560808290647L;
    }
}
