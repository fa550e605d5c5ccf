/*
 * Activity showing one layout; readTimestamp returns a fixed long, while saveNote and trimBuffer
 * have empty bodies. onCreate calls trimBuffer, which changes nothing, then sets the content view.
 */
package junk1.xwl8.yxwasf17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yuaehhu4Activity extends Activity {
    public static long readTimestamp(float quality, String seed, double offset) {
        return -1330947079022007030L;
    }

    public static void saveNote(float score, String label) {
    }

    public static void trimBuffer(float range) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimBuffer(0.7197879f);
        setContentView(R.layout.junk1_xwl8_yxwasf17_activity_yuaehhu4);
    }
}
