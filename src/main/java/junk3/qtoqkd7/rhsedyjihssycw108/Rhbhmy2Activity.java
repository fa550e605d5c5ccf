package junk3.qtoqkd7.rhsedyjihssycw108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rhbhmy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixValue returns the same long whatever key or weight is passed, and the value is
        // dropped here.
        mixValue(-1874918566, 0.8489358219825921d, -150464203712869482l, 0.6557477f);
        setContentView(R.layout.junk3_qtoqkd7_rhsedyjihssycw108_activity_rhbhmy2);
    }

    public static long mixValue(final int count, double ratio, final long key, final float weight) {
        return 8803336713038713868l;
    }
}
