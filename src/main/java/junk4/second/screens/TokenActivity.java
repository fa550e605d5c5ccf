/*
 * Android screen that calls nextToken during onCreate and then sets a fixed layout.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TokenActivity extends Activity {

    public static double estimateRate(String text, int count, long time) {
        return 0.7473215052594658D;
    }

    /**
     * Returns the same long on every call, so successive tokens never differ.
     */
    public static long nextToken() {
        return -8435368700763918849L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.nextToken();
        setContentView(R.layout.junk4_ydvx4_iijodga56_activity_fwicml4);
    }
}
