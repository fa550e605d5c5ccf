/*
 * Inflates the layout, then calls checkBounds, which returns true for any three ints and text
 * without checking them; onCreate does not use the result.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rfvrri5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_rfvrri5);
        checkBounds(1380578397, 792591376, -1051742348, "aqcloosg");
    }

    public static boolean checkBounds(int count, int otherCount, int thirdCount, String text) {
        return true;
    }

}
