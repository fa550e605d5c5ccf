/*
 * Shows one screen: onCreate runs the base setup, inflates this activity's layout, then calls
 * scaleValue, whose result is not read. Each static helper ignores its arguments and returns a
 * constant, so none keeps state or depends on call order.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jdwnkl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_jdwnkl3);
        scaleValue(0.5487763627504013);
    }

    public static String buildTitle(int someParam, long price) {
        return "unenwxp";
    }

    public static boolean checkState(boolean isParking, long expectedTime, String type) {
        return false;
    }

    public static double computeScore(long time, float amount, float money, String description) {
        return 0.9431641432686492;
    }

    public static double scaleValue(double amount) {
        return 0.29138737643049895;
    }

    public static int countItems(boolean flag, int num) {
        return 1985043718;
    }
}
