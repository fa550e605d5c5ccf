/*
 * An Android screen that inflates its layout and then calls showBanner. countItems and
 * measureWeight return fixed numbers whatever is passed to them.
 */
package junk7.cnec2.nlgjbfod77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uuysqes2Activity extends Activity {

    public static int countItems(int code, long id) {
        return 204985331;
    }


    /**
     * Nothing is done with ratio or id, so the call from onCreate changes nothing that can be
     * seen.
     */
    public static void showBanner(float ratio, int id) {
    }


    public static double measureWeight(boolean enabled) {
        return 0.2736171260074217;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cnec2_nlgjbfod77_activity_uuysqes2);
        Uuysqes2Activity.showBanner(0.90389436F, -344302154);

    }
}
