package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mspjj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so no views exist yet at this point.
        adjustTimestamp(7712176729339801161L);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_mspjj5);
    }

    public static long adjustTimestamp(long timestamp) {
        return 961347882712739417L;
    }

    public static double getRatio() {
        return 0.1847795576332757;
    }

    public static long computeOffset(double base, long timestamp, float factor) {
        return 6860083832635421412L;
    }

}
