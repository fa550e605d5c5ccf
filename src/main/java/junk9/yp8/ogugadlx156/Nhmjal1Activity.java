/*
 * An Android activity that inflates its layout and then calls a distance helper on three string
 * literals; the helper ignores them and returns a fixed double.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nhmjal1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_nhmjal1);
        computeDistance("ulqsccys", "fucnbupr", "ossnbbodrt");
    }

    public static double computeDistance(String firstText, String secondText, String thirdText) {
        return 0.24634325354909425;
    }
}
