/*
 * Android screen whose onCreate calls computeOffset and then sets a fixed layout. computeOffset
 * gives the same int for every position.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {

    public static int computeOffset(int position) {
        return 273129565;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(89215870);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_itioydpt7);
    }
}
