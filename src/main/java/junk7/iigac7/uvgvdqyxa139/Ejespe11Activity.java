/*
 * Calls computeScaledOffset, which returns one constant without reading any of its four arguments,
 * drops that value, and then inflates the activity's layout.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ejespe11Activity extends Activity {
    public static float computeScaledOffset(double doubleValue, float floatValue, long longValue, String text) {
        return 0.29366577f;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

computeScaledOffset(0.1075920629710837,0.39829826f,-6984040519290795062L,"bbxa");

setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_ejespe11);}}
