/*
 * Shows a fixed layout once the activity is created, after calling a static helper whose string
 * result is not stored. Both helpers return constants whatever their input.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Arrmgj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the layout is inflated. getCode returns "sdb"
        // whatever key, limit, tag or flag it is given.
        getCode(-3841991443822658046L, -1643233760, "vemhtpjwvt", false);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_arrmgj5);
    }

    public static String getCode(long cacheKey, int limit, String tag, boolean value) {
        return "sdb";
    }
    public static double getScale() {
        return 0.8183354056441188;
    }

}
