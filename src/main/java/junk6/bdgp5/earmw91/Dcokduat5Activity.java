package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dcokduat5Activity extends Activity {
    public static float scoreItem(long stamp, int first, int second, String label) {
        return 0.30704004f;
    }

    /**
     * Returns true whatever the arguments, even when start is above end.
     */
    public static boolean shouldRefresh(long stamp, float start, float end, boolean enabled) {
        return true;
    }

    public static int pageSize(double ratio, boolean enabled, int count, String label) {
        return 1948506432;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_dcokduat5);
        pageSize(0.818696584729135, false, -211757489, "jtswams");
    }
}
