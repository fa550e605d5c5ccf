/*
 * Calls scheduleTick, whose body is empty, before inflating the activity's layout. refreshView is
 * empty too, so neither method schedules or refreshes anything.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gshrwh1Activity extends Activity {
    public static void scheduleTick(long seedNum) {
        return;
    }

    public static void refreshView() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTick(5205580134639484231L);
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_gshrwh1);
    }
}
