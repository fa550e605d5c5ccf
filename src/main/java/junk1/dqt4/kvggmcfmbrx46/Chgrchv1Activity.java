/*
 * An Android screen that reads a constant filter strength from its only helper and then shows its
 * layout.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Chgrchv1Activity extends Activity {

    public static double getFilterStrength() { return 0.9744390394692112; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The helper always yields the same double.
        getFilterStrength();
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_chgrchv1);
    }
}
