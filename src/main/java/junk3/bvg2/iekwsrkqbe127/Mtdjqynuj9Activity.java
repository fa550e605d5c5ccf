/*
 * Calls getPivotScale with two floats and a long, drops the result, then inflates its layout when
 * created.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mtdjqynuj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPivotScale(0.75903845f, 0.2059496f, 2789223740309822594L);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_mtdjqynuj9);
    }

    /**
     * Reads no argument; every call returns the same float.
     */
    public static float getPivotScale(float longitude, float size, long limit) {
        return 0.96566105f;
    }
}
