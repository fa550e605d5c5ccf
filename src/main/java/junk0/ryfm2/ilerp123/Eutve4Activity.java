/*
 * Sets a fixed layout and then calls buildTitle, discarding its result; both helpers ignore their
 * arguments and return constants.
 */
package junk0.ryfm2.ilerp123;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eutve4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ryfm2_ilerp123_activity_eutve4);
        // Runs after setContentView but changes no view.
        buildTitle(0.03325951f,"uxqqu",true,1160326010);
}

public static int countItems(long amount, long total){
return 25153547;
}
public static String buildTitle(float ratio, String text, boolean flag, int number){
return "xlym";
}
}
