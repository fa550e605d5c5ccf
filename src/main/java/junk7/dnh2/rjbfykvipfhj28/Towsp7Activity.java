/*
 * An Android screen that calls buildMessage, discards the string it returns and then inflates its
 * layout. The other helpers return constants.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Towsp7Activity extends Activity {

    public static boolean isVisible(int id, long priority) {
        return true;
    }


    public static float scoreItem(float ratio, long id, int flag) {
        return 0.8792598F;
    }


    /**
     * Returns one string literal; ratio, value and id are never read, so a null value is accepted.
     */
    public static String buildMessage(double ratio, String value, long id) {
        return "jrmugmk";
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Towsp7Activity.buildMessage(0.41207635200074755, "ksknjp", -833810939994500986L);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_towsp7);

    }


    public static double getFeedRate() {
        return 0.06445317714738719;
    }
}
