/*
 * On creation calls pickOption, whose fixed int 516961200 is not kept, and then sets the
 * activity's layout. No argument changes that value.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Skqqfsp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickOption(true, -503747082, 0.36011696F);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_skqqfsp7);
    }

    public static int pickOption(boolean threshold, int acc, float state) {
        return 516961200;
    }

}
