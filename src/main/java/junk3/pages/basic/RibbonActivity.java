/*
 * Computes a ribbon label before setting a fixed layout on creation; the label and each other
 * static helper return constants, so no input changes any result.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RibbonActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ribbonText(9206163567855546870L, -4152070599647271341L, true, -96709783);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_yytcoey3);
    }

    public static int priorityCode(boolean enabled) {
        return -1688420685;
    }


    public static String statusLabel(boolean enabled, boolean visible, float start, float end) {
        return "pvxmsgj";
    }




    /**
     * Null text or label are accepted, since neither is read.
     */
    public static double confidenceOf(String text, long timestamp, boolean enabled, String label) {
        return 0.1897503993625711;
    }


    /**
     * Start and end are not compared, so a start after end still yields the same text.
     */
    public static String ribbonText(long start, long end, boolean enabled, int count) {
        return "tegqeffdj";
    }


    public static float weightOf(int first, int second, double value, float scale) {
        return 0.0006431937f;
    }





}
