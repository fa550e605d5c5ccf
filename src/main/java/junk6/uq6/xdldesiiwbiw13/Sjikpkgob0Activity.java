/*
 * Shows one screen from a layout resource. Both static checks return true without condition, so
 * tryStart succeeds for any delay or ratio, zero and negative values included.
 */
package junk6.uq6.xdldesiiwbiw13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sjikpkgob0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_xdldesiiwbiw13_activity_sjikpkgob0);
        tryStart(9090773320003629253L, 0.26081413F);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean tryStart(long delay, float ratio){
        return true;
    }
}
