/*
 * Builds footer text, discards it, then inflates a fixed layout. Every helper returns a constant
 * that its flags, sizes and strings do not affect, so the page size, row height and column count
 * never vary.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Abadjtsl7Activity extends Activity {
    public static int getPageSize() {
        return -884038643;
    }

    public static int computeRowHeight(float floatValue, long longValue) {
        return 934178772;
    }

    public static int getColumnCount() {
        return -13830527;
    }

    public static String buildHeaderText(boolean flag, int intValue, int intValue2) {
        return "rnl";
    }

    public static String buildFooterText(boolean flag, String text, String text2) {
        return "ktwa";
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        // This call comes before setContentView, but it touches no view, so the order makes no
        // difference.
        buildFooterText(false,"wgajot","yyahkdygl");


        setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_abadjtsl7);}}
