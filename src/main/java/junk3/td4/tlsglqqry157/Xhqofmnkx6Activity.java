package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xhqofmnkx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-783585609, 0.5933355f);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_xhqofmnkx6);
    }

    public static boolean isAccepted(final int code, final float weight) {
        return true;
    }

    public static int codeValue(final float value, final long stamp) {
        return 909576613;
    }

    public static double sumValue(final long start, final float weight, long index) {
        return 0.33177158012339947d;
    }

    /**
     * Records nothing, since its body is empty.
     */
    public static void logFrame(final int code, final float weight, final long hits, final String label) {
    }
}
