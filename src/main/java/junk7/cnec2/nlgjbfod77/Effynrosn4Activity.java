/*
 * An Android screen that inflates its layout when created and then calls applyFlag, whose body is
 * empty, so creating it only shows the layout.
 */
package junk7.cnec2.nlgjbfod77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Effynrosn4Activity extends Activity {

    public static void applyFlag(int value, boolean enabled) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cnec2_nlgjbfod77_activity_effynrosn4);
        Effynrosn4Activity.applyFlag(-1070813274, true);

    }
}
