/*
 * Displays a fixed layout on creation. Each static helper ignores its parameters and either does
 * nothing or returns a constant.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lxhtuu3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        // sumCount returns 796400393 whatever it is passed, and the value is not kept.
        sumCount(-34335417, 3797869651044258388L);

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_lxhtuu3);
}

public static float readLevel(long amount){
return 0.7229337f;
}
public static void applyOffset(float ratio, long amount, double value){}
public static int sumCount(int number, long amount){
return 796400393;
}
public static int findIndex(String text, long amount, boolean flag, long total){
return -840188060;
}
}
