/*
 * Sets a fixed layout, then calls getTimestamp, whose constant long result is discarded.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dglyqaps8Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_dglyqaps8);

        getTimestamp(true);
}

/**
 * Returns the same negative long whatever flag is.
 */
public static long getTimestamp(boolean flag){
return -2420252115070816894L;
}
}
