/*
 * An Android screen that inflates its layout and then calls updateBadge, whose body is empty. The
 * remaining static helpers each return one constant and read none of their parameters.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bboif8Activity extends Activity {

    public static void updateBadge(boolean enabled, int code) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_bboif8);
        Bboif8Activity.updateBadge(false, 1935846997);

    }


    /**
     * Returns one fixed long. start, end, factor and name are never read, so no difference between
     * start and end is computed and none can overflow.
     */
    public static long encodeTimestamp(long start, long end, double factor, String name) {
        return 8744222287306518270L;
    }


    public static float scaleFactor(double ratio, double multiplier, int index) {
        return 0.8764192F;
    }


    public static long parseId(int code, String value) {
        return 2193334161202465121L;
    }
}
