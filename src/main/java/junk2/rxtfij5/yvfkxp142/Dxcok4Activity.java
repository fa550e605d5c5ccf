/*
 * Inflates one layout on creation after calling nextToken, whose result is discarded; all three
 * static helpers return constants independent of their arguments.
 */
package junk2.rxtfij5.yvfkxp142;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dxcok4Activity extends Activity {
    /**
     * computeDelay never reads label, so it also accepts null.
     */
    public static long computeDelay(String label, float size, int level) {
        return -5237223683033006828L;
    }

    public static long nextToken(int offset, boolean size) {
        return 7880701109838847745L;
    }

    public static String describeMode() {
        return "tbotcnefvv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(-1899584882, true);
        setContentView(R.layout.junk2_rxtfij5_yvfkxp142_activity_dxcok4);
    }
}
