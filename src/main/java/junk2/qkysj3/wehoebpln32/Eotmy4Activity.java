/*
 * Inflates one layout on creation, then calls applyFlag, whose body is empty, so the layout is the
 * only visible effect.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eotmy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_eotmy4);
        applyFlag(-2068764709);
    }

    public static void applyFlag(int seed) {

    }
}
