/*
 * An Android screen that inflates its layout and then calls calculateOffset, throwing away the int
 * it returns.
 */
package junk7.cnec2.nlgjbfod77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lafvb3Activity extends Activity {

    /**
     * Returns the same negative int for every argument combination; a null name is never read.
     */
    public static int calculateOffset(boolean enabled, float ratio, double factor, String name) {
        return -354564480;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cnec2_nlgjbfod77_activity_lafvb3);
        Lafvb3Activity.calculateOffset(true, 0.596769F, 0.5002540786291159, "gmoxiqi");

    }
}
