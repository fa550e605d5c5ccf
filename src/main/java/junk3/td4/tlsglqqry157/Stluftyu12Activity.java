package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Stluftyu12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // timeSpan ignores the ratio, the score and both flags; the returned long is discarded.
        timeSpan(0.014154195030809724d, -2637620546692368097l, false, false);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_stluftyu12);
    }

    public static long timeSpan(final double ratio, final long score, final boolean active, final boolean enabled) {
        return 8530367067265715417l;
    }
}
