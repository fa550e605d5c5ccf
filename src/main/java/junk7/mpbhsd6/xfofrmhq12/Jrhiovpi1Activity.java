/*
 * Calls computeBatchSize and drops its constant result before setting a fixed layout. Neither
 * helper reads its parameters, so the min bound and flags passed in cannot change what they
 * return.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jrhiovpi1Activity extends Activity {
    public static boolean isCompatible(float floatValue, int intValue, double doubleValue, boolean flag) {
        return true;
    }

    public static int computeBatchSize(long longValue, long min, long longValue2, int intValue) {
        return -920445743;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

computeBatchSize(-6071954821095046476L,-7760222791033373763L,-3453788184343679923L,975820209);

        setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_jrhiovpi1);}}
