/*
 * Activity showing one layout; buildMessage returns one fixed string whatever its four arguments
 * are, and onCreate calls it after setting the content view, discarding the string.
 */
package junk1.xwl8.yxwasf17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kwxivxpt3Activity extends Activity {
    public static String buildMessage(boolean enabled, float remaining, long timestamp, int acc) {
        return "osgie";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xwl8_yxwasf17_activity_kwxivxpt3);
        buildMessage(true, 0.2794667f, -2258600275566940559L, -1910181248);
    }
}
