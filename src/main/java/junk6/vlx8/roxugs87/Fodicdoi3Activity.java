/*
 * Displays a screen from a layout resource after calling buildMessage, whose result is a fixed
 * string that contains none of its arguments.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fodicdoi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(183742881, -251116259, 0.12087428774432374, 0.3052252F);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_fodicdoi3);
    }

    /**
     * Neither factor nor weight is read, so NaN or zero inputs cause no error.
     */
    public static String buildMessage(int first, int second, double factor, float weight){
        return "khhgkjey";
    }
}
