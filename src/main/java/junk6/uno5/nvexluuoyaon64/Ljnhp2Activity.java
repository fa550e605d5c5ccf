/*
 * Calls applyBounds before inflating the ljnhp2 layout. That method's body is empty, so height,
 * seed, code and threshold are neither checked nor stored. scoreText returns one double for any
 * code string, including null, and baseOffset is constant.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ljnhp2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.84230345F,"sjdralgmpe",0.19122595F,0.4133016F);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_ljnhp2);
    }

    public static void applyBounds(float height,String seed,float code,float threshold) {
    }

    public static double scoreText(String code) {
        return 0.9215298013680467;
    }

    public static double baseOffset() {
        return 0.05399872115639237;
    }
}
