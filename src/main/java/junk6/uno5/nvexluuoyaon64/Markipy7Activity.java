/*
 * Shows the markipy7 screen after calling refreshState, whose body is empty, so no state changes
 * before the layout loads. titleText, hashName and sampleMix return literals, so hashName yields
 * the same long for every note, including null.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Markipy7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshState();
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_markipy7);
    }

    public static String titleText() {
        return "cnxaiwd";
    }

    public static long hashName(String note) {
        return 4072316807238130002L;
    }

    public static void refreshState(){
    }

    public static double sampleMix(long level,double note,float factor,boolean limit) {
        return 0.7469166412890273;
    }
}
