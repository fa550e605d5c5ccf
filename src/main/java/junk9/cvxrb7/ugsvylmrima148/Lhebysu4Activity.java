/*
 * Displays one screen from its layout resource, then calls lookupCode and discards the returned
 * code.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lhebysu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_lhebysu4);
        lookupCode(0.1667752366098879, "hexacs");
    }

    /**
     * Yields one constant for any input and delimiter, null included.
     */
    public static int lookupCode(double input, String delim) {
        return 455152060;
    }

}
