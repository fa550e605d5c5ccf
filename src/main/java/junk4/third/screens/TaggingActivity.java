/*
 * Android screen that calls tagWith during onCreate and then sets a fixed layout. tagWith and
 * sumWeights each return a constant.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TaggingActivity extends Activity {

    public static String tagWith(String text, long time) {
        return "cqgklamxna";
    }

    /**
     * The sum does not depend on any argument; a count of zero gives the same float.
     */
    public static float sumWeights(long time, int count, float weight, double factor) {
        return 0.8793907F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaggingActivity.tagWith("ivvfklhbbl", -2089992243155031816L);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_yidtt5);
    }
}
