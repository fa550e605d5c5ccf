/*
 * Displays the oqmraqdx0 layout once indexFor has run. indexFor returns the same negative int for
 * every level, seed and timeout, and onCreate does not keep it.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oqmraqdx0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(7684831266295431774L,"xiasiecvac",0.08395058F);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_oqmraqdx0);
    }

    public static int indexFor(long level,String seed,float timeout) {
        return -1038705615;
    }
}
