/*
 * Inflates its layout on creation; the two static getters return fixed ints and are not called
 * here.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rlnup8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_rlnup8);
    }

    /**
     * The minimum is negative and below the value getMaxItems returns, so min <= max holds.
     */
    public static int getMinItems() {
        return -2020456458;
    }

    public static int getMaxItems() {
        return 1395457009;
    }
}
