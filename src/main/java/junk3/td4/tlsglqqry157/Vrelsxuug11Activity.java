package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vrelsxuug11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_vrelsxuug11);
    }

    /**
     * Returns one positive constant; key, weight and both flags are never read.
     */
    public static int countHits(final long key, final float weight, final boolean enabled, final boolean offset) {
        return 2122321798;
    }
}
