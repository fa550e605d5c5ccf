/*
 * Sets its layout, then calls prepareView. Both static methods have empty bodies, so calling them
 * in any order or with any arguments changes nothing.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cdrbe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_cdrbe6);
        prepareView();
    }

    public static void prepareView(){
    }

    public static void recordEvent(int code, long timestamp){
    }
}
