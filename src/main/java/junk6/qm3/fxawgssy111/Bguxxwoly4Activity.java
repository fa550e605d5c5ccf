/*
 * Inflates the layout and then calls getScale, dropping the result; getScale, getLabel and getCode
 * each return a literal regardless of input.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bguxxwoly4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_bguxxwoly4);
        getScale(-908484087);
    }





    public static float getScale(int count) {
        return 0.86766833F;
    }

    public static String getLabel() {
        return "uxlyphq";
    }

    /**
     * The text arguments are never read, so passing null does not change the returned code.
     */
    public static int getCode(String text, double factor, String otherText, float ratio) {
        return -1785754547;
    }



}
