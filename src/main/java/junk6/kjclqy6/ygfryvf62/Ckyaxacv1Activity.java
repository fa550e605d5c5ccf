/*
 * On creation, calls isValid before inflating the screen's layout; isValid returns true for any
 * three long arguments, and onCreate ignores that result.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ckyaxacv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-5736940837111508620L, -3030937440417330570L, -4181236955145808060L);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_ckyaxacv1);
    }





    public static boolean isValid(long size, long otherSize, long thirdSize) {
        return true;
    }




}
