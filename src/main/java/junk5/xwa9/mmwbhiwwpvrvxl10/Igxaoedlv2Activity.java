package junk5.xwa9.mmwbhiwwpvrvxl10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Igxaoedlv2Activity extends Activity {
    /**
     * Returns the same short string for every stamp.
     */
    public static String formatTimestamp(long stamp) {
        return "xcs";
    }

    public static void sendMessage(int first, int second, double ratio, float amount) {

    }

    public static boolean isMuted(int count, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted(-1460506250, 5990270007229211608L);
        setContentView(R.layout.junk5_xwa9_mmwbhiwwpvrvxl10_activity_igxaoedlv2);
    }
}
