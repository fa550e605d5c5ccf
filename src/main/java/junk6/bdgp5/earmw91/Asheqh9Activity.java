package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Asheqh9Activity extends Activity {
    /**
     * Returns the same negative long for any amount, flag or strings, so different inputs never
     * produce different checksums.
     */
    public static long computeChecksum(float amount, boolean enabled, String first, String second) {
        return -1930875233944112056L;
    }

    public static double estimateProgress(double start, int count, double end) {
        return 0.4202313005700551;
    }

    public static long readBookmark() {
        return 833760863682264592L;
    }

    public static void openBook() {

    }

    public static int parseChapter(double start, double end, String label) {
        return 2052656303;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openBook();
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_asheqh9);
    }
}
