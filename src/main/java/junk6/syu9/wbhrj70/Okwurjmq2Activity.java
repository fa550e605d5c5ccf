/*
 * Calls getExpiry and discards its fixed long before inflating the layout; isExpired returns false
 * for every size, so nothing here is ever treated as expired.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Okwurjmq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry("pjfomuqm", -5637027202611150837L, true, 0.6969676F);
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_okwurjmq2);
    }


    public static boolean isExpired(long size) {
        return false;
    }

    public static long getExpiry(String text, long size, boolean flag, float ratio) {
        return 5736684497805732537L;
    }
}
