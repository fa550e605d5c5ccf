/*
 * Inflates a fixed layout on creation after calling describeLevel, which returns the same string
 * for every float level passed in.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yjiqnocm4Activity extends Activity {
    public static String describeLevel(float level) {
        return "lfjejbjwmc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.30873358f);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_yjiqnocm4);
    }
}
