package junk3.qtoqkd7.rhsedyjihssycw108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ntyxkkxmg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qtoqkd7_rhsedyjihssycw108_activity_ntyxkkxmg1);
        sumRange(0.09293914294436645d, 0.2071432981561805d, 504245965, 2734699627744872924l);
    }

    public static boolean isPending(final float status, final long stamp) {
        return true;
    }

    public static int codeFor(final float status, final String tag) {
        return -1189537626;
    }

    /**
     * Returns 5293926712366009800 whatever the score, ratio, level or value, so no summation takes
     * place and no overflow can occur.
     */
    public static long sumRange(final double score, double ratio, final int level, final long value) {
        return 5293926712366009800l;
    }

    public static String describeFlag(boolean flag) {
        return "ulg";
    }
}
