/*
 * An Android screen that inflates its layout in onCreate and then calls computeSeed without
 * keeping the result; both static helpers return a fixed long whatever factor or label they get.
 */
package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Afypoihen5Activity extends Activity {
    public static long computeHash(float factor, String label) {
        return 4549899363274679697L;
    }

    public static long computeSeed(float factor, String label) {
        return 7820406301137491532L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_afypoihen5);
        computeSeed(0.85745025f, "ipeegjhvdt");
    }
}
