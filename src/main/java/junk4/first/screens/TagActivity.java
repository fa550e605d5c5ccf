/*
 * Android screen that calls tagValue during onCreate and then sets a fixed layout. describeMode,
 * tagValue and averageLoad each return a constant, so no call affects another.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TagActivity extends Activity {

    public static String describeMode(float weight, int mode, boolean flag) {
        return "yiyaymuqk";
    }

    public static String tagValue(String text, boolean flag) {
        return "rybdsvrrj";
    }

    public static double averageLoad() {
        return 0.6793243932074629D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists yet.
        TagActivity.tagValue("habs", true);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_ylmqmnvjn2);
    }
}
