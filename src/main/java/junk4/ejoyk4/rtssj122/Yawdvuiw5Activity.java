/*
 * Shows one screen from its layout. Both static checks return true whatever their inputs, and
 * onCreate calls isReachable before setting the content view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yawdvuiw5Activity extends Activity {
    /**
     * Returns true for any weight, active flag and threshold.
     */
    public static boolean isAllowed(int weight, boolean active, int threshold) {
        return true;
    }

    public static boolean isReachable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable();
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_yawdvuiw5);
    }
}
