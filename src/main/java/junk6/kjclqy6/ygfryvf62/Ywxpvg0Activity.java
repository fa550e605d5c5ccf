/*
 * Creates the screen by calling getPriority, discarding its negative constant result, and then
 * inflating the layout; the other helpers take no arguments and return fixed values.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ywxpvg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.8939292F);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_ywxpvg0);
    }



    public static int getPriority(float ratio) {
        return -1887772151;
    }

    public static String getFooter() {
        return "aexfveo";
    }

    public static boolean isVisible() {
        return true;
    }

    public static String getHeader() {
        return "lcqbfeghr";
    }


}
