/*
 * Sets a fixed layout and then reads getSourceName, ignoring the constant it returns. isStale
 * always answers false and prepareCache has an empty body.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qcxxawjj2Activity extends Activity {
    public static boolean isStale(double doubleValue, long longValue) {
        return false;
    }

    public static String getSourceName() {
        return "cuhlpo";
    }

    public static void prepareCache() {
    }


    @Override public void onCreate(Bundle b){super.onCreate(b);

setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_qcxxawjj2);
getSourceName();
    }}
