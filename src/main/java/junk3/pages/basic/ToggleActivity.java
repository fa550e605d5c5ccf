/*
 * Sets a fixed layout on creation after a toggle check; acceptToggle answers true and isHidden
 * false for any call, and measureWidth returns one constant for any width.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ToggleActivity extends Activity {
    public static boolean acceptToggle(boolean enabled) {
        return true;
    }


    public static boolean isHidden() {
        return false;
    }



    public static double measureWidth(float width) {
        return 0.5030721158333428;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptToggle(true);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_dmrnm6);
    }

}
