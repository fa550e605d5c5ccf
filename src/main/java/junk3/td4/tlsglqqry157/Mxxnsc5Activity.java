package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mxxnsc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_mxxnsc5);
        // Called after the layout is set; scaleText reads no argument and returns one fixed float.
        scaleText("cavstrwsj", 3568402720928075473l, 0.7431761f, 461476526);
    }

    public static float scaleText(final String b, final long score, final float weight, final int key) {
        return 0.70932615f;
    }
}
