package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sadcpby3Activity extends Activity {
    /**
     * Always true for any flag, ratio or count.
     */
    public static boolean isFlagged(boolean enabled, double ratio, int count) {
        return true;
    }

    /**
     * The body is empty, so nothing is marked for any flag or ratio.
     */
    public static void markRead(boolean enabled, double ratio) {

    }

    public static int countMessages() {
        return 22581452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_sadcpby3);
        markRead(false, 0.056034392877785444);
    }
}
