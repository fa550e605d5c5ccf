/*
 * Calls getKeyword and discards the string before inflating this screen's layout; getBase,
 * getSuffix and getKeyword each return a literal.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mbihn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKeyword(0.052836895F, "dakxuoefc", -2525852821145227849L);
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_mbihn0);
    }





    public static float getBase() {
        return 0.75395685F;
    }


    public static String getSuffix(double factor) {
        return "fuxpbvbit";
    }

    /**
     * The ratio, text and size are ignored, so the keyword is the same for every call.
     */
    public static String getKeyword(float ratio, String text, long size) {
        return "cnovajn";
    }
}
