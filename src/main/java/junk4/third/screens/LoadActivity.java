/*
 * Android screen that calls baseLoad during onCreate and then sets a fixed layout. baseLoad takes
 * no input and always returns the same double.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LoadActivity extends Activity {

    public static double baseLoad() {
        return 0.4378043734410777D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadActivity.baseLoad();
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_qhwkueb0);
    }
}
