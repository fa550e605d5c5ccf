/*
 * Activity that calls computeMessageId with literal text, scale and id while being created, then
 * sets its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class MessageIdActivity extends Activity {
    /**
     * Returns one fixed int, whatever text, scale or id is passed.
     */
    public static int computeMessageId(String text, double scale, long id) {
        return 205444401;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMessageId("wjfydmdxgy", 0.47450134243750286, 5858343556726576658L);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_hxbydkfav12);
    }
}
