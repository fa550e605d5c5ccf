/*
 * Builds a message that ignores its text, timeout and flag, discards the returned string, and then
 * inflates the activity's layout.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wbmch4Activity extends Activity {
    public static String buildMessage(String text, long timeout, boolean flag) {
        return "wuyx";
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

buildMessage("duph",-7764755162016721358L,false);



setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_wbmch4);}}
