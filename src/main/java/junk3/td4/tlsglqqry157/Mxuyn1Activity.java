package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mxuyn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The average is a fixed constant and is discarded; no data is read.
        readAverage();
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_mxuyn1);
    }

    public static double readAverage() {
        return 0.8065266928789354d;
    }
}
