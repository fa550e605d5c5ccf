package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Woqyls2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // timeFor returns a fixed long whatever the rate; the result is discarded before the
        // layout is set.
        timeFor(0.34422165f);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_woqyls2);
    }

    public static long stampValue(final int count, final long value, final float weight) {
        return -8512354547828935770l;
    }

    public static long timeFor(final float rate) {
        return -4222431335776545743l;
    }
}
