/*
 * Calls mergeCounts and drops its constant result, then inflates the layout. scheduleTick has an
 * empty body and is not called here.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ykynwlcv2Activity extends Activity {
    public static int mergeCounts(int p_intValue, int intValue2) {
        return 1998306103;
    }

    public static void scheduleTick(long longValue) {
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

mergeCounts(327749723,-518017769);

        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_ykynwlcv2);}}
