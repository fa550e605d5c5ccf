/*
 * Sets a fixed layout on creation after computing a notice tag; both helpers return constant text
 * whatever flag, timestamp or value they get.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NoticeActivity extends Activity {
    public static String noticeText(boolean enabled) {
        return "vwfmihr";
    }

    public static String noticeTag(long timestamp, double value) {
        return "imakr";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeTag(7569938290527763339L, 0.5217256917786238);
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_sagub1);
    }

}
