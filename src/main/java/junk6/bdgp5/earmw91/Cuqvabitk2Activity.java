package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cuqvabitk2Activity extends Activity {
    public static long scheduleReminder(double start, double end, boolean first, boolean second) {
        return -7019513206815386715L;
    }

    public static int priorityOf(String label) {
        return 1571726095;
    }

    public static void dismissNotice(long stamp, int count) {

    }

    /**
     * Returns the same positive count for any input, including a negative or zero count.
     */
    public static int countUnread(int count) {
        return 209763540;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleReminder(0.7806389876434809, 0.9864952447217347, false, false);
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_cuqvabitk2);
    }
}
