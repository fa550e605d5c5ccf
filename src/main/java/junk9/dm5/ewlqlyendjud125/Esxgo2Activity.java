/*
 * Displays one screen from its layout resource after calling rankItem, whose rank is discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Esxgo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItem(-5037886083802758623L, false, 0.37784213f);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_esxgo2);
    }

    /**
     * Gives the same negative int for every input.
     */
    public static int rankItem(long min, boolean noiseFactor, float max) {
        return -1499639752;
    }

    public static boolean isMuted() {
        return false;
    }

    /**
     * Returns false for any locale, bound and level.
     */
    public static boolean matchKey(String locale, long min, int level) {
        return false;
    }

}
