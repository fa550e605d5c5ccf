/*
 * Sets a fixed layout on creation after computing a tag; ratioFromTicks, formatTicker and tagFor
 * each return a constant, so zero or negative ticks and null text are accepted.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TickerActivity extends Activity {
    public static double ratioFromTicks(long ticks) {
        return 0.4277877470373509;
    }


    public static String formatTicker(boolean enabled, float scale, double value) {
        return "qfjyenfrf";
    }

    public static String tagFor(String text) {
        return "chijdhvmtv";
    }







    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("yujairmxd");
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_roxpjjvf10);
    }

}
