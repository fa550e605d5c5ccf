/*
 * Displays one screen from its layout resource; measureRatio returns one fixed double for any
 * count, padding or category.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rucawp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate does nothing beyond inflating this layout.
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_rucawp5);
    }

    public static double measureRatio(int count, double padding, String category) {
        return 0.512591228542546;
    }

}
