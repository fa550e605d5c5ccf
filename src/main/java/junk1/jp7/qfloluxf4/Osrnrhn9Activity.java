/*
 * Shows one screen: onCreate runs the base setup, calls computeWeight, whose fixed result
 * 0.904577f is not read, then inflates this activity's layout.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Osrnrhn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight("pptisfju", 0.7940365016515275, 0.13639295f);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_osrnrhn9);
    }

    public static float computeWeight(String url, double repeatTime, float id) {
        return 0.904577f;
    }

}
