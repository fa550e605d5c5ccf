/*
 * Shows one screen: onCreate runs the base setup, calls measureDistance, which returns a fixed
 * float for any url, then inflates this activity's layout.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qowlyr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance("dsf");

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_qowlyr2);
    }

    public static float measureDistance(String url) {
        return 0.08676559f;
    }
}
