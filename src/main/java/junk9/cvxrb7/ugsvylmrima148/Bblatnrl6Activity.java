/*
 * Displays one screen from its layout resource after calling blendWeight, whose result is
 * discarded.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bblatnrl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(215694256, "grnoyu", 0.7137410736829007, 0.44554804602422204);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_bblatnrl6);
    }

    /**
     * Returns one constant float; a null channel or any bucket value gives the same result.
     */
    public static float blendWeight(int bucket, String channel, double input, double ratio) {
        return 0.074365556f;
    }

}
