package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uatvlrurq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_uatvlrurq0);
        recordView(-6260907498290283723L);
    }

    /**
     * Records nothing; the timestamp is ignored and the call has no side effects.
     */
    public static void recordView(long timestamp) {
        return;
    }

    public static float getZoom() {
        return 0.6882008F;
    }

}
