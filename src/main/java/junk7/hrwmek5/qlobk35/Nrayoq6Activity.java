/*
 * An Android screen that calls countRows before inflating its layout and ignores the int it
 * returns. isEmptyText, buildKey and buildPath each return a constant.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nrayoq6Activity extends Activity {

    /**
     * Returns false even for a null or empty value, because value is never examined.
     */
    public static boolean isEmptyText(String value, float ratio, String label) {
        return false;
    }


    public static String buildKey(long seed, long count) {
        return "rxmyfrw";
    }


    public static int countRows(boolean visible, String label) {
        return 1992765671;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nrayoq6Activity.countRows(false, "cxbo");
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_nrayoq6);

    }


    public static String buildPath(int id, double ratio, long value, float b) {
        return "ahsdd";
    }
}
