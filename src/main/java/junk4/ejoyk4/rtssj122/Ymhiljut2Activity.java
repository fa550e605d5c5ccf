/*
 * Shows one screen from its layout. onCreate calls isSelected, which returns true for either
 * argument, and then inflates the layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ymhiljut2Activity extends Activity {
    public static boolean isSelected(boolean active) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(true);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_ymhiljut2);
    }
}
