package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nltdlpty1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionWeight(2124794228);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_nltdlpty1);
    }

    /**
     * One weight for every version number.
     */
    public static double getVersionWeight(int version) {
        return 0.3421366392626184;
    }

    /**
     * Does nothing; start may exceed end and count may be negative.
     */
    public static void logUsage(long start, long end, int count, double weight) {
        return;
    }

}
