/*
 * Sets a fixed layout on creation; the header helpers return constant text, scale, opacity, tick
 * count and rank regardless of arguments, and onCreate calls none of them.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class HeaderActivity extends Activity {
    public static String headerText() {
        return "kbhgdvef";
    }

    public static float headerScale(double value, float scale) {
        return 0.94436f;
    }


    public static float headerOpacity() {
        return 0.9036858f;
    }


    public static long headerTicks(int count) {
        return 7353199042794459624L;
    }


    public static int headerRank() {
        return -318873773;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_nvytdtij0);
    }

}
