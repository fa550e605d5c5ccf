/*
 * Sets one layout and then calls countSlots, which returns the same negative int each time;
 * onCreate does not keep it.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Enruryhg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_enruryhg8);
        countSlots();
    }

    public static int countSlots() {
        return -935366849;
    }
}
