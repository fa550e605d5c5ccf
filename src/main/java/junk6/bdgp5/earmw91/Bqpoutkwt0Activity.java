package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bqpoutkwt0Activity extends Activity {
    /**
     * Neither argument is read, and any pair of strings gets the same result.
     */
    public static String selectTrack(String first, String second) {
        return "ohiqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTrack("fxd", "cpt");
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_bqpoutkwt0);
    }
}
